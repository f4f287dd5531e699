/*
 * Root component contract: Builder collects the application and two modules before build(), and
 * inject(BaseApplication) then wires the application.
 */
package com.brarara.di;

import com.brarara.base.BaseApplication;
import com.brarara.core.ApplicationModule;
import com.brarara.network.ApiClient;

public interface AppComponent {
    void inject(BaseApplication app);

    interface Builder {

        Builder setApplication(BaseApplication application);

        Builder setNetworkModule(ApiClient module);

        Builder setAppModule(ApplicationModule module);

        AppComponent build();
    }
}
