package crypto

/** Pass-through "encryption" of stored values: the UTF-8 bytes of the text, nothing more. */
object EncryptionNoOp {
    fun encode(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}
