package app.sql;

import connections.SqlDriver;

import statement.SqlStatementRunner;

import sqlite.RawConnection;

import functional.Thunk1;

import kotlin.coroutines.Continuation;

/**
 * Exposes a wrapped {@link androidx.room.driver.a_2} connection as both a {@link SqlDriver}
 * and a {@link SqlStatementRunner}, forwarding every call to it.
 */
public final class SqlDriverAdapter implements SqlDriver, SqlStatementRunner {

    /**
     * Every call below forwards to this connection; the adapter keeps no state of its own.
     */
    public final androidx.room.driver.a_2 driver;

    public SqlDriverAdapter(androidx.room.driver.a_2 driver) {
        this.driver = driver;
    }

    @Override
    public RawConnection getRawConnection() {
        return driver.getRawConnection();
    }

    @Override
    public <R> Object usePrepared(
            String sql,
            Thunk1 block,
            Continuation<? super R> continuation) {
        // The driver's result is returned untouched, so the caller sees exactly what the driver
        // produced.
        return driver.usePrepared(sql, block, continuation);
    }
}
