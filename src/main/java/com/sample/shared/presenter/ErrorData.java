package com.sample.shared.presenter;

/**
 * One failure reported by a model to its presenter's error LiveData. errorType is the key that
 * observers compare with the presenter's error constants; errorString is the message, often "".
 */
public class ErrorData {
    public String errorType;
    public String errorString;

    public ErrorData(String errorType, String errorString) {
        this.errorType = errorType;
        this.errorString = errorString;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorString() {
        return errorString;
    }
}
