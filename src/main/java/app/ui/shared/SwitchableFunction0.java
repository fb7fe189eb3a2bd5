package app.ui.shared;

import kotlin.Unit;

import com.braderel.domain.model.Variation;

import functional.Thunk0;
import functional.Thunk2;

import http2.PushHandler;
import http2.StreamConnection;

import java.io.IOException;
import java.util.List;

import kotlin.text.Regex;

import okhttp3.internal.http2.ErrorCode;

/**
 * Deferred call selected by {@code kind}: 0 passes a variation's id with its index to a callback,
 * 1 finds a regex match from an index, any other kind resets a pushed stream when the push
 * handler asks to cancel it.
 */
public final class SwitchableFunction0 implements Thunk0 {
    public final int kind;

    public final Object owner;

    public final int index;

    public final Object payload;

    public SwitchableFunction0(Object owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final Thunk2 ownerThunk = (Thunk2) owner;
                final int pos = index;
                final Integer position = (Integer) pos;
                final Variation variation = (Variation) payload;
                final String id = variation.getId();
                // A null variation id reaches the callback as an empty string. The index is passed
                // boxed as the first argument.
                final String idStr = id == null ? "" : id;
                ownerThunk.invoke(position, idStr);
                return Unit.INSTANCE;
            }
            case 1: {
                final Regex ownerRegex = (Regex) owner;
                final CharSequence text = (CharSequence) payload;
                final int matchPos = index;
                // Searches from matchPos onward. The result is null when nothing matches.
                return ownerRegex.find(text, matchPos);
            }
            default: {
                final StreamConnection connection = (StreamConnection) owner;
                final int streamId = index;
                final List requestHeaders = (List) payload;
                final PushHandler pushHandler = (PushHandler) connection.pushHandler;
                // A true result means the pushed stream is reset with CANCEL and then dropped from
                // the stream map.
                final boolean cancel = pushHandler.onRequest(streamId, requestHeaders);
                if (cancel) {
                    try {
                        // If writing the reset throws IOException, the error is swallowed and the
                        // stream stays in the map.
                        connection.frameWriter.rstStream(streamId, ErrorCode.CANCEL);
                        // The stream map is changed only while holding the connection's lock.
                        synchronized (connection) {
                            connection.streams.remove(streamId);
                        }
                    } catch (final IOException io) {
                        // ignore
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always kind 1. Note that payload comes before index here, unlike in the general constructor.
     */
    public SwitchableFunction0(Regex owner, CharSequence payload, int index) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }
}
