// Stand-in for the app's backend server, which can't be had: one group of endpoints.
package stub.server;

/**
 * 一组接口：在 register 里把自己的路径登记到 Router 上。
 * 每组由 StubServer 用同一个 Store 构造。
 */
public interface Api {

    void register(Router router);
}
