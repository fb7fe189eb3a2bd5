package ui.membership;

import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementFragment;

/**
 * Members-injection interface that the Hilt base of MembershipAgreementFragment casts its generated component to;
 * the fragment component implements it through {@link MembershipAgreementComponent}.
 */
public interface membershipagreement_GeneratedInjector {
    void injectMembershipAgreementFragment(MembershipAgreementFragment membershipAgreementFragment);
}
