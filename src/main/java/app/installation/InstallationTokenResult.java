/*
 * Immutable value that holds an installation token with its expiration and creation timestamps;
 * equality, hashing and the text form all use all three fields.
 */
package app.installation;

public final class InstallationTokenResult extends TokenResult {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    private final String token;
    private final long expirationTimestamp;
    private final long creationTimestamp;

    public InstallationTokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getTokenCreationTimestamp() {
        return this.creationTimestamp;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TokenResult, read through its getters, so another implementation holding the
        // same three values counts as equal.
        if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult) obj;
            if (this.token.equals(other.getToken()) && this.expirationTimestamp == other.getTokenExpirationTimestamp()
                    && this.creationTimestamp == other.getTokenCreationTimestamp()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // Folds each long into an int by xoring its high and low halves, then chains the results
        // with the multiplier 1000003; for example, a timestamp of 2^32 + 5 folds to 1 ^ 5 = 4.
        return ((tokenHash ^ 1000003) * 1000003 ^ (int) (expiration ^ expiration >>> 32)) * 1000003 ^ (int) (creation ^ creation >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.expirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        builder.append(this.creationTimestamp);
        builder.append("}");
        return builder.toString();
    }
}
