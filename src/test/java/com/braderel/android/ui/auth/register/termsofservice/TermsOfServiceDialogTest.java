/*
 * Opens the register form from the menu's sign-in sheet, follows its terms link, and checks that
 * TermsOfServiceDialog shows the text the test server serves. Agreeing must tick the form's
 * termsCheckBox, which starts unchecked, so the dialog's choice reaches the form.
 */
package com.braderel.android.ui.auth.register.termsofservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apiserver.ApiServer;
import app.databinding.RegisterBinding;
import app.databinding.RegisterFragmentBinding;
import com.braderel.android.R;
import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.auth.register.RegisterFragment;
import com.braderel.android.ui.menu.MenuFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** The register form's terms link shows the served terms; agreeing ticks the form's policy box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TermsOfServiceDialogTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void termsShowAndAgreeingTicksThePolicyBox() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.tap(activity.findViewById(R.id.navMenu));
        Screens.tapWord(Screens.await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
        Screens.tapWord(Screens.await(activity, MainAuthDialog.class).requireView(), "Kayıt ol");
        RegisterBinding form = (RegisterBinding) Screens.await(activity, RegisterFragment.class).getBinding();
        // The box must start unchecked, or the final wait would pass without the dialog doing
        // anything.
        assertFalse(form.termsCheckBox.isChecked());

        Screens.tapWord(form.getRoot(), "Üyelik sözleşmesi");
        RegisterFragmentBinding terms = (RegisterFragmentBinding) Screens.await(activity, TermsOfServiceDialog.class).getBinding();
        // The terms arrive from the server after the dialog opens, so the text is polled for up to
        // 10000 ms.
        assertTrue(StartProgram.waitFor(() -> "These are the terms of use of this test server.".contentEquals(terms.termsText.getText()), 10000));
        Screens.tapWord(terms.getRoot(), "Kabul ediyorum");
        // The checked state is polled through a method reference, which allows time for the
        // agreement to reach the form.
        assertTrue(StartProgram.waitFor(form.termsCheckBox::isChecked, 10000));
    }
}
