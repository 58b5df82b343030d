// Stands in for the AppLovin SDK's AppLovinSdkInitializationConfiguration (newer than the served 11.5.3): the callers only
// pass it on.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
