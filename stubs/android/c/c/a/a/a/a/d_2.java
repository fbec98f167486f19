// Stand-in for FirebaseUI's FlowParameters: the sign-in flow's app, providers and options,
// Serializable so it travels in the sign-in intent.
package c.c.a.a.a.a;

import app.resources.f;

import java.io.Serializable;
import java.util.List;

public class d_2 implements Serializable {
    public final String appName;
    public final List<f.b_2> providers;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableHints;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final String emailLink;
    public final int layoutId;

    public d_2(String appName, List<f.b_2> providers, int themeId, int logoId, String termsOfServiceUrl,
               String privacyPolicyUrl, boolean enableCredentials, boolean enableHints,
               boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice, String emailLink, int layoutId) {
        // appName and providers are kept as given; FirebaseUI's FlowParameters throws
        // NullPointerException when either is null and keeps providers as a read-only list.
        this.appName = appName;
        this.providers = providers;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableHints = enableHints;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.emailLink = emailLink;
        this.layoutId = layoutId;
    }
}
