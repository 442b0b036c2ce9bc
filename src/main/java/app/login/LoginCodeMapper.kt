package app.login

/**
 * The login-code mapper LoginCodeUseCase is built with. The use case maps the response itself
 * (missing fields become empty text), so no member is called on it.
 */
class LoginCodeMapper
