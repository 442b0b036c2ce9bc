/*
 * Resume point for ProcessScanner.scan: p stores the value it is resumed with, sets the top bit of
 * label, and calls scan again with null and this continuation.
 */
package app.process;

public final class ProcessScanContinuation extends W6.c_2 {
    public Object pendingValue;
    public Object result;
    public int label;
    public final ProcessScanner owner;

    public ProcessScanContinuation(ProcessScanner processScanner, W6.c_2 continuation) {
        super(continuation);
        this.owner = processScanner;
    }

    @Override
    public final Object p(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scan(null, this);
    }
}
