// Stand-in for the Parse SDK's bolts tasks (com.parse.boltsinternal, not served): the step run when a task completes.
package com.parse.boltsinternal;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
