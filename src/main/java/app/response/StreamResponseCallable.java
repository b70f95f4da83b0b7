/*
 * Builds on demand a ResponseFlow over a StreamConnection's responseStream, paired with a
 * ResponseKey chosen by caseIndex. When run, it reads connection.responseStream. If the stream is
 * set, it wraps it in a MappedFlow with that key, passes the result through
 * Utils.newInstanceChecked with the matching RESULT_MAPPER constant, and wraps that in a
 * FlowWrapper. If the stream is still null, it returns the flow from Utils.toIllegalStateFailure
 * instead of throwing.
 */
package app.response;

import java.util.concurrent.Callable;

import app.connection.StreamConnection;
import app.stream.ResponseFlow;
import app.stream.ops.FlowWrapper;
import app.stream.ops.MappedFlow;
import app.stream.ops.ResponseStream;

import app.util.Utils;

public final class StreamResponseCallable implements Callable {
    /**
     * Selects the ResponseKey code and RESULT_MAPPER constant that createResponse uses. Values 0
     * to 7 each have their own case, and any other value, including negatives, falls to the
     * default code 28.
     */
    public final int caseIndex;
    /**
     * Only its responseStream field is read, and only when the callable runs. The same instance
     * can therefore fail before the stream connects and succeed after.
     */
    public final StreamConnection holder;

    public StreamResponseCallable(StreamConnection connection, int index) {
        this.caseIndex = index;
        this.holder = connection;
    }

    /**
     * Every branch follows one pattern and differs only in the ResponseKey code and its
     * RESULT_MAPPER constant. Both carry the same number, so a new case must change them together.
     */
    public final ResponseFlow createResponse() {
        int caseIdx = this.caseIndex;
        StreamConnection connection = this.holder;

        switch (caseIdx) {
            case 0: {
                // Read into a local once, so the null check and the MappedFlow use the same stream
                // value.
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    ResponseKey function = new ResponseKey(3);
                    // The new MappedFlow goes to Utils.newInstanceChecked with RESULT_MAPPER_3 and
                    // the label "map(...)", and its result is what FlowWrapper wraps.
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_3, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    // A null stream gives a failure flow rather than an exception, so the caller
                    // sees the error through the returned ResponseFlow.
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 1: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 1 uses code 4, one above case 0.
                    ResponseKey function = new ResponseKey(4);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_4, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 2: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 2 uses code 5, the last of the first run 3 to 5.
                    ResponseKey function = new ResponseKey(5);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_5, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 3: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 3 jumps to code 21 instead of 6; from here on the codes are no
                    // longer caseIndex plus 3.
                    ResponseKey function = new ResponseKey(21);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_21, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 4: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 4 uses code 22.
                    ResponseKey function = new ResponseKey(22);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_22, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 5: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 5 uses code 23.
                    ResponseKey function = new ResponseKey(23);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_23, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 6: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 6 uses code 24.
                    ResponseKey function = new ResponseKey(24);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_24, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            case 7: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // caseIndex 7 uses code 25, the last explicit case.
                    ResponseKey function = new ResponseKey(25);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_25, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
            default: {
                ResponseStream waiter = connection.responseStream;
                ResponseFlow param;
                if (waiter != null) {
                    // Reached for any caseIndex outside 0 to 7; for example, 8 and -1 both use
                    // code 28.
                    ResponseKey function = new ResponseKey(28);
                    MappedFlow flow = Utils.newInstanceChecked(new MappedFlow(waiter, function, 0), ResponseKey.RESULT_MAPPER_28, 1, "map(...)");
                    param = new FlowWrapper(flow);
                } else {
                    param = Utils.toIllegalStateFailure("Trying to receive response before connecting stream");
                }

                return param;
            }
        }
    }

    @Override
    public final Object call() {
        int caseIdx = this.caseIndex;

        ResponseFlow response;
        // Each branch of this switch makes the same createResponse call, so call returns exactly
        // what createResponse gives for caseIndex; the switch itself selects nothing.
        switch (caseIdx) {
            case 0:
                response = this.createResponse();
                break;
            case 1:
                response = this.createResponse();
                break;
            case 2:
                response = this.createResponse();
                break;
            case 3:
                response = this.createResponse();
                break;
            case 4:
                response = this.createResponse();
                break;
            case 5:
                response = this.createResponse();
                break;
            case 6:
                response = this.createResponse();
                break;
            case 7:
                response = this.createResponse();
                break;
            default:
                response = this.createResponse();
        }

        // Returned as Object because Callable is used raw here, so callers must cast the result to
        // ResponseFlow.
        return response;
    }
}
