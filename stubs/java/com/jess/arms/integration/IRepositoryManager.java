// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.integration;

/**
 * Hands out the app's Retrofit services.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
