package app.workdb;

/** A name given to a unit of work: one row of the WorkName table. */
public final class WorkName {
    public final String name;
    public final String workSpecId;

    /**
     * Both values are kept as given; no null or format check is made here.
     */
    public WorkName(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
