package app.fcm;

/** The messaging registration call. */
public final class RegistrationRpc {
}
