/*
 * Resumes DatabaseMigrator.migrate on the migrator given at construction; invokeSuspend saves the
 * resumed value, sets bit 31 of label and returns migrate's value unchanged, with no Result
 * wrapping.
 */
package app.usecase;

import W6.ContinuationImpl;
import app.data.DatabaseMigrator;

/**
 * Coroutine continuation for DatabaseMigrator.migrate.
 */
public final class DatabaseMigrateContinuation extends ContinuationImpl {
    public final DatabaseMigrator this$0;
    public int label;
    public Object result;

    public DatabaseMigrateContinuation(DatabaseMigrator this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 1 becomes 0x80000001; only bit 31 is added.
        this.label |= Integer.MIN_VALUE;
        // Call DatabaseMigrator.migrate
        Object implementation = this.this$0.migrate(this);
        return implementation;
    }
}
