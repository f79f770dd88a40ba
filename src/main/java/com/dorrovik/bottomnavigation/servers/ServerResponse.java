package com.dorrovik.bottomnavigation.servers;

/**
 * Interface  to handle Server Response
 */
public interface ServerResponse<T> {

    void success(T t, int serverCode);

    void error(T t, int serverCode);
}
