// Stands in for firebase's scheduled-future completer (served only as an Android archive): completes
// the future with a call's result or failure.
package com.google.firebase.concurrent;

import java.util.concurrent.CompletableFuture;

import completion.ResultSink;

public class g_2 implements ResultSink {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    @Override
    public void succeed(Object value) {
        future.complete(value);
    }

    @Override
    public void fail(Exception exception) {
        future.completeExceptionally(exception);
    }
}
