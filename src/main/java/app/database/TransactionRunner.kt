/*
 * Runs suspend blocks inside a database transaction opened in the requested mode. It also exposes
 * the wrapped connection and prepared statements to callers through the delegate interfaces.
 */
package app.database

class TransactionRunner(val database: DatabaseConnection) : TransactionalDelegate, ConnectionSource {
    override fun connection(): Connection = database

    override suspend fun withTransaction(
        mode: TransactionMode,
        block: suspend (TransactionBlockScope) -> Any?
    ): Any? {
        return executeTransaction(mode, block)
    }

    override suspend fun inTransaction(): Boolean = database.db.inTransaction()

    override suspend fun useStatement(s: String, block: (Any) -> Any?): Any? {
        // The prepared statement is closed by use once the block returns or throws.
        return database.prepare(s).use { g -> block(g) }
    }

    suspend fun executeTransaction(
        mode: TransactionMode,
        block: suspend (TransactionBlockScope) -> Any?
    ): Any? {
        val db = database.db
        // The result of this check is not used.
        db.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> db.beginDeferred()
            TransactionMode.IMMEDIATE -> db.beginImmediate()
            TransactionMode.EXCLUSIVE -> db.beginExclusive()
        }
        try {
            val result = block(TransactionBlockScope(1, this))
            // The block runs before the success mark, so a throwing block skips it. endTransaction
            // still runs in finally and ends the transaction unmarked.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
