package app.installation;

public interface InstallationsClient {
    /** Fetches the installation's data again. */
    void refresh();
}
