/*
 * Carries the parts of a Matrix API error as immutable fields set once in the constructor, with a
 * getter for each and a getMessage() that joins them all.
 */
package org.gallarel.rustcomponents.sdk;

public final class ClientException$MatrixApi extends ClientException {
    private final ErrorKind kind;
    private final String code;
    private final String msg;
    private final String details;

    public ClientException$MatrixApi(ErrorKind kind, String code, String msg, String details) {
        this.kind = kind;
        this.code = code;
        this.msg = msg;
        this.details = details;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDetails() {
        return this.details;
    }

    public final ErrorKind getKind() {
        return this.kind;
    }

    @Override
    public final String getMessage() {
        // For kind K, code "X", msg "m" and details null, the result reads "kind=K, code=X, msg=m,
        // details=null", because string concatenation prints null as the text null.
        return "kind=" + this.kind + ", code=" + this.code + ", msg=" + this.msg + ", details=" + this.details;
    }

    public final String getMsg() {
        return this.msg;
    }
}
