package app.workdb;

import java.util.List;

/** Reads and writes the names of work specs. */
public interface WorkNameStore {
    /**
     * One id can have several name rows, so this returns a list, which may be empty.
     */
    List<String> getNamesForWorkSpec(String workSpecId);

    void insertWorkName(WorkName workName);
}
