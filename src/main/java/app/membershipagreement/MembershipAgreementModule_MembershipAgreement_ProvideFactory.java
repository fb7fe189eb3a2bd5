/*
 * Supplies true through Dagger's Factory interface; create returns one shared instance, and
 * callers may also call provide directly without any instance.
 */
package app.membershipagreement;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class MembershipAgreementModule_MembershipAgreement_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxing the true from provide yields the shared Boolean.TRUE object.
        return provide();
    }

    public static MembershipAgreementModule_MembershipAgreement_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final MembershipAgreementModule_MembershipAgreement_ProvideFactory INSTANCE = new MembershipAgreementModule_MembershipAgreement_ProvideFactory();
    }
}
