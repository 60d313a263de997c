package app.installation;

/** An installation token with its creation and expiration times. */
public abstract class TokenResult {
    public abstract String getToken();

    public abstract long getTokenCreationTimestamp();

    public abstract long getTokenExpirationTimestamp();
}
