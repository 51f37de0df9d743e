package unnamed;

/**
 * The status a result is delivered with; -3 stands for a missing result.
 */
public final class ResultStatus {
    public final int status;

    /**
     * Any int is accepted; only -3 has a meaning given here.
     */
    public ResultStatus(int status) {
        this.status = status;
    }
}
