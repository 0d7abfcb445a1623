// Stand-in for the mPaaS push (MPS) RPC result (closed SDK, not served).
package alipay.yunpushcore.rpc;

public class ResultPbPB {
    public boolean success;
    public String message;

    public ResultPbPB(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ResultPbPB{success=" + success + ", message=" + message + "}";
    }
}
