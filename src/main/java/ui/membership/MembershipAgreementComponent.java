package ui.membership;

import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MembershipAgreementComponent extends membershipagreement_GeneratedInjector {
    void injectMembershipAgreementFragment(MembershipAgreementFragment membershipAgreementFragment);
}
