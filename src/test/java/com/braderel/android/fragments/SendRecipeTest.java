package com.braderel.android.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.LegacySession;
import com.braderel.android.R;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import start.Screens;
import start.StartProgram;

/** L's send-recipe tab: the user's drafts, a new recipe saved as a draft, a draft sent to the editors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendRecipeTest {

    private ApiServer server;
    private Context context;
    private ActivityMainFragmentHolder host;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Signs the user in, opens the host and its send-recipe tab. */
    private void openTab(String user, String password) throws Exception {
        LegacySession.signIn(context, server, user, password);
        host = LegacySession.start(context);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(host.getWindow().getDecorView(), "").contains("Red lentil soup"), 10000));
        LegacySession.tab(host, ActivityMainFragmentHolder.TAB_TARIF_GONDER);
    }

    private boolean tab(String text) throws InterruptedException {
        return StartProgram.waitFor(() -> StartProgram.tree(host.findViewById(R.id.pagerMain), "").contains(text), 10000);
    }

    /** Ben opens his draft from the send tab: its preview, which asks for a photo. */
    private FragmentTarifYayinaGonder bensDraftPreview() throws Exception {
        openTab("baker_ben", "ben12345");
        assertTrue(tab("Chocolate cake (draft)"));
        assertTrue(LegacySession.tap(host.findViewById(R.id.pagerMain), "Chocolate cake (draft)"));
        FragmentTarifYayinaGonder preview = opened(FragmentTarifYayinaGonder.class);
        assertTrue(shows("Please add a photo."));
        return preview;
    }

    private <T extends Fragment> T opened(Class<T> type) throws InterruptedException {
        assertTrue(StartProgram.waitFor(() -> type.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.frContainer))
                && host.getSupportFragmentManager().findFragmentById(R.id.frContainer).isResumed(), 10000));
        return type.cast(host.getSupportFragmentManager().findFragmentById(R.id.frContainer));
    }

    private boolean shows(String text) throws InterruptedException {
        return StartProgram.waitFor(() -> StartProgram.tree(host.findViewById(R.id.frContainer), "").contains(text), 10000);
    }

    private static void type(View page, int field, String text) {
        ((EditText) Screens.reachable(page.findViewById(field), text)).setText(text);
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString().trim())) spinner.setSelection(i);
        }
    }

    /** List drafts: the tab lists the user's drafts with their state; a draft's edit button opens its form. */
    @Test
    public void tabListsTheUsersDrafts() throws Exception {
        openTab("baker_ben", "ben12345");
        assertTrue(tab("Chocolate cake (draft)"));
        assertTrue(tab("Taslak Tarif"));
        Screens.tapWord(host.findViewById(R.id.pagerMain), "Tarifi düzenle");
        EditText name = opened(FragmentTarifGonderForm.class).requireView().findViewById(R.id.etTarifAdi);
        assertTrue(StartProgram.waitFor(() -> "Chocolate cake (draft)".contentEquals(name.getText()), 10000));
        assertTrue(StartProgram.waitFor(() -> !host.findViewById(R.id.btContest).isShown(), 10000)); // the form's contests have come: none is open
    }

    /** Remove draft: a draft's "Sil", confirmed by "Sil" in its dialog, takes it off the server's list. */
    @Test
    public void draftIsRemoved() throws Exception {
        openTab("baker_ben", "ben12345");
        assertTrue(tab("Chocolate cake (draft)"));
        Screens.tapWord(host.findViewById(R.id.pagerMain), "Sil");
        StartProgram.waitFor(() -> false, 300);
        Screens.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sil");
        assertTrue(StartProgram.waitFor(() -> !LegacySession.get(server, "draftPosts").contains("Chocolate cake (draft)"), 10000));
    }

    /** Save draft: the form's recipe is kept by the server and its preview shows what was kept. */
    @Test
    public void formSavesTheRecipeAsDraft() throws Exception {
        openTab("chef_ada", "ada12345");
        View send = host.findViewById(R.id.tvYorumlar);
        assertTrue(StartProgram.waitFor(() -> send.isShown(), 10000));
        // She has no drafts: the tab says so.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(host.findViewById(R.id.pagerMain), "Bekleyen tarifiniz yok.") != null, 10000));
        Screens.reachable(LegacySession.find(host.findViewById(R.id.pagerMain), "Bekleyen tarifiniz yok."), "no drafts");
        Screens.tapWord(host.findViewById(R.id.pagerMain), "Yeni tarif");
        FragmentTarifGonderForm form = opened(FragmentTarifGonderForm.class);
        View page = form.requireView();
        Spinner category = page.findViewById(R.id.spKategori);
        assertTrue(StartProgram.waitFor(() -> category.getCount() > 1, 10000));
        type(page, R.id.etTarifAdi, "Mushroom risotto");
        type(page, R.id.etMalzemeler, "1 cup rice\n200 g mushrooms");
        type(page, R.id.etHazirlanis, "Fry the mushrooms.\nAdd the rice and stock.");
        // No contest is open: once the contests come, their button goes; its row, with its remove icon, shows only with a chosen contest.
        assertTrue(StartProgram.waitFor(() -> !page.findViewById(R.id.btContest).isShown(), 10000));
        assertFalse(page.findViewById(R.id.ivContestRemove).isShown());
        select(page.findViewById(R.id.spKacKisilik), "4-6");
        Spinner prep = page.findViewById(R.id.spHazirlamaSuresi);
        Spinner cook = page.findViewById(R.id.spPisirmeSuresi);
        prep.setSelection(2);
        cook.setSelection(3);
        select(category, "Main dishes");
        assertTrue(LegacySession.tap(page, "Taslak olarak kaydet"));

        opened(FragmentTarifYayinaGonder.class);
        assertTrue(shows("Mushroom risotto"));
        assertTrue(shows("4-6 kişilik"));
        assertTrue(shows(prep.getItemAtPosition(2).toString()));
        assertTrue(shows(cook.getItemAtPosition(3).toString()));
        assertTrue(LegacySession.get(server, "draftPosts").contains("\"title\":\"Mushroom risotto\",\"status\":\"kullanici-taslagi\""));
        // The preview's "Cevapla" opens the messages with the editors.
        Screens.tapWord(host.findViewById(R.id.frContainer), "Cevapla");
        Screens.reachable(LegacySession.find(opened(FragmentEditorCevapListele.class).requireView(), "Gönder"), "send");
    }

    /** Add photo: the draft's "Fotoğraf ekle" opens its photo screen; a picture picked from the gallery is uploaded to the draft, and "Kaydet" closes the screen. */
    @Test
    public void galleryPhotoIsAddedToTheDraft() throws Exception {
        FragmentTarifYayinaGonder preview = bensDraftPreview();
        Screens.tapWord(preview.requireView(), "Fotoğraf ekle");
        Activity photos = LegacySession.next(host);
        View page = photos.getWindow().getDecorView();
        // The user has let the app read their pictures; the gallery hands over one, a file MediaStore lists.
        Shadows.shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tapWord(page, "Galeriden seç");
        File picture = new File(photos.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        Shadows.shadowOf(photos.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return MediaStore.Images.Media.DATA.equals(column) ? 0 : 1; }
            @Override public String getString(int column) { return picture.getPath(); }
            @Override public int getInt(int column) { return 0; }
            @Override public void close() { }
        });
        ShadowActivity shadow = Shadows.shadowOf(photos);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "draftPost?ID=103").contains("large_url"), 10000));
        // The uploaded photo's row, once it says so (the app has the upload's answer): "Sil" takes it off the draft again, and the row goes with the answer.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "Yüklendi") != null, 10000));
        Screens.tapWord(page, "Sil");
        assertTrue(StartProgram.waitFor(() -> !LegacySession.get(server, "draftPost?ID=103").contains("large_url") && LegacySession.find(page, "Yüklendi") == null, 10000));
        Screens.tapWord(page, "Kaydet");
        assertTrue(photos.isFinishing());
    }

    /** Add photo: a picture that the gallery hands over but that MediaStore does not list is refused with a message; nothing is uploaded. */
    @Test
    public void unlistedGalleryPictureIsRefused() throws Exception {
        FragmentTarifYayinaGonder preview = bensDraftPreview();
        Screens.tapWord(preview.requireView(), "Fotoğraf ekle");
        Activity photos = LegacySession.next(host);
        Shadows.shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tapWord(photos.getWindow().getDecorView(), "Galeriden seç");
        ShadowActivity shadow = Shadows.shadowOf(photos);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/image%3A8")));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(photos.getWindow().getDecorView(),
                "Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.") != null, 10000));
        assertFalse(LegacySession.get(server, "draftPost?ID=103").contains("large_url"));
    }

    /** Send recipe: a draft opened from the list, with the terms accepted, goes to the editors. */
    @Test
    public void draftIsSentToTheEditors() throws Exception {
        FragmentTarifYayinaGonder preview = bensDraftPreview();
        // The terms box, beside its words, then the send button.
        Screens.reachable(LegacySession.find(preview.requireView(), "Kullanım şartlarını okudum ve kabul ediyorum"), "terms");
        Screens.tap(preview.requireView().findViewById(R.id.checkBox1));
        assertTrue(((CheckBox) preview.requireView().findViewById(R.id.checkBox1)).isChecked());
        Screens.tapWord(preview.requireView(), "Tarifi gönder");

        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "draftPosts").contains("\"status\":\"pending\""), 10000));
        assertTrue(tab("Tarif İnceleme Bekliyor"));
    }
}
