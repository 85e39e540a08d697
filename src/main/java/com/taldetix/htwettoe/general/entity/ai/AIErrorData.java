/*
 * Pairs an error type label with its AIError details. Both are set by the constructor and can be
 * replaced through setters, and this class itself is not Serializable.
 */
package com.taldetix.htwettoe.general.entity.ai;

public class AIErrorData {
    public String errorType;
    public AIError aiError;

    public AIErrorData(String errorType, AIError aiError) {
        this.errorType = errorType;
        this.aiError = aiError;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public AIError getAiError() {
        return aiError;
    }

    public void setAiError(AIError aiError) {
        this.aiError = aiError;
    }
}
