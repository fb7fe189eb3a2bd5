/*
 * Builds the app's side navigation menu as a list of SideBarAction rows shown through an
 * AdapterYanBar, and provides helpers that send share text to other apps. The constructor creates
 * the backing lists; onCreateView then finds the ListView and binds the adapter to actionList
 * before createSideBarList fills that same list. Which rows appear depends on whether a "token"
 * string is stored in the app's shared preferences. Each resume reports a screen view to the
 * analytics tracker, and the options menu is cleared while the host activity hides its search view
 * and shows its tabs.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ShareCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterYanBar;
import com.braderel.android.models.SideBarAction;
import com.braderel.android.models.SiralaAction;

import java.util.ArrayList;

public class FragmentMenu extends BaseFragment {



    Context mContext = this.getActivity();

    ArrayList<SideBarAction> actionList;
    ArrayList<SiralaAction> actions;

    AdapterSiralama adapterSiralama;
    private AdapterYanBar adapterSidebar;
    private ListView lvSideBar;

    /**
     * The lists are created here rather than in onCreateView so that actionList already exists
     * when createViews hands it to the adapter; the adapter and createSideBarList then work on the
     * same list object.
     */
    public FragmentMenu() {
        actionList = new ArrayList<SideBarAction>();
        actions = new ArrayList<SiralaAction>();
    }

    @Override
    public void onResume() {
        // The screen name is the runtime simple class name, so a subclass would report under its
        // own name.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Without this call the framework would not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // createViews must run before createSideBarList, because createSideBarList ends with
        // adapterSidebar.notifyDataSetChanged() and the adapter is only assigned in createViews.
        createViews(view);
        createSideBarList();
        setListeners();
        setFonts();
        return view;
    }


    @Override
    protected void createViews(View v) {
        super.createViews(v);
        lvSideBar = (ListView) v.findViewById(R.id.listviewSidebar);
        // The adapter receives the actionList reference itself, so later changes made by
        // createSideBarList reach the ListView once notifyDataSetChanged is called.
        adapterSidebar = new AdapterYanBar(getActivity(), R.layout.row_yanbar, actionList);
        adapterSidebar.setFragment(this);
        lvSideBar.setAdapter(adapterSidebar);
    }

    /**
     * These overrides only delegate to BaseFragment and add no behaviour of their own.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    public void createSideBarList() {
        // Clearing first lets the method be called again, for example after the token changes,
        // without duplicating rows.
        actionList.clear();
        SideBarAction actionGiris, actionCikis, actionBugunnePisirsem, actionArama, actionYazar,
                actionOlanBiten, actionKesfet, actionFeatured, actionTarifGelenYorumlar, actionNotification,
                actionTarif, actionMenu, actionHaberdarEt, actionHataBildir, actionOyla, actionHakkinda, actionVideo,
                actionAgreement, actionCommunication, actionError, headerDiger,
                headerKategori, actionSoruCevap, actionEmpty;


        // A missing key falls back to "", so the user counts as logged in only when a non-empty
        // token is stored.
        boolean isLogin = !TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));

        // Logged in, the list gets 22 rows plus the trailing empty one, 23 in all: it adds
        // "Soru-Cevap", "Gelen Yorumlar", "Çıkış" and "Üyelik Sözleşmesi" and leaves out "Giriş
        // Yap". Logged out, it gets 19 rows plus the empty one, 20 in all, with "Giriş Yap" first.
        // Rows shared by both lists keep the same relative order.
        if (isLogin) {
            actionBugunnePisirsem = new SideBarAction("Bugün Ne Pişirsem?", false);
            actionOlanBiten = new SideBarAction("Haber Kaynağı", false);
            actionKesfet = new SideBarAction("Keşfet", false);
            actionFeatured = new SideBarAction("Öne Çıkan Tarifler", false);
            actionSoruCevap = new SideBarAction("Soru-Cevap", false);
            actionYazar = new SideBarAction("Yazarlar", false);
            actionArama = new SideBarAction("Tarif Ara", false);
            actionTarifGelenYorumlar = new SideBarAction("Gelen Yorumlar", false);
            actionNotification = new SideBarAction("E-posta ve Bildirim Ayarları", false);
            actionCikis = new SideBarAction("Çıkış", false);
            // The second constructor argument is true only for "KATEGORİLER", "DİĞER" and the
            // empty row; every other row passes false.
            headerKategori = new SideBarAction("KATEGORİLER", true);
            actionTarif = new SideBarAction("Tarifler", false);
            actionVideo = new SideBarAction("Videolar", false);
            actionMenu = new SideBarAction("Menüler", false);
            headerDiger = new SideBarAction("DİĞER", true);


            actionHaberdarEt = new SideBarAction("Uygulamayı Paylaş", false);
            actionOyla = new SideBarAction("Uygulamayı Puanla", false);
            actionHataBildir = new SideBarAction("Hata Bildir", false);
            actionCommunication = new SideBarAction("İletişim", false);
            actionError = new SideBarAction("Sık Sorulan Sorular", false);
            actionAgreement = new SideBarAction("Üyelik Sözleşmesi", false);
            actionHakkinda = new SideBarAction("Hakkında", false);
            // actionEmpty is assigned in both branches, which is what lets the shared add after
            // the if/else compile.
            actionEmpty = new SideBarAction("", true);

            actionList.add(actionBugunnePisirsem);
            actionList.add(actionOlanBiten);
            actionList.add(actionKesfet);
            actionList.add(actionFeatured);
            actionList.add(actionSoruCevap);
            actionList.add(actionYazar);
            actionList.add(actionArama);
            actionList.add(actionTarifGelenYorumlar);
            actionList.add(actionNotification);
            actionList.add(actionCikis);
            actionList.add(headerKategori);
            actionList.add(actionTarif);
            actionList.add(actionVideo);
            actionList.add(actionMenu);
            actionList.add(headerDiger);
            actionList.add(actionHaberdarEt);
            actionList.add(actionOyla);
            actionList.add(actionHataBildir);
            actionList.add(actionCommunication);
            actionList.add(actionError);
            actionList.add(actionAgreement);
            actionList.add(actionHakkinda);
        } else {
            actionGiris = new SideBarAction("Giriş Yap", false);
            actionBugunnePisirsem = new SideBarAction("Bugün Ne Pişirsem?", false);
            actionArama = new SideBarAction("Tarif Ara", false);
            actionYazar = new SideBarAction("Yazarlar", false);
            actionOlanBiten = new SideBarAction("Haber Kaynağı", false);
            actionKesfet = new SideBarAction("Keşfet", false);
            actionFeatured = new SideBarAction("Öne Çıkan Tarifler", false);
            actionNotification = new SideBarAction("E-posta ve Bildirim Ayarları", false);
            headerKategori = new SideBarAction("KATEGORİLER", true);
            actionTarif = new SideBarAction("Tarifler", false);
            actionVideo = new SideBarAction("Videolar", false);
            actionMenu = new SideBarAction("Menüler", false);
            headerDiger = new SideBarAction("DİĞER", true);
            actionHaberdarEt = new SideBarAction("Uygulamayı Paylaş", false);
            actionOyla = new SideBarAction("Uygulamayı Puanla", false);
            actionHataBildir = new SideBarAction("Hata Bildir", false);
            actionCommunication = new SideBarAction("İletişim", false);
            actionError = new SideBarAction("Sık Sorulan Sorular", false);
            actionHakkinda = new SideBarAction("Hakkında", false);
            actionEmpty = new SideBarAction("", true);

            actionList.add(actionGiris);
            actionList.add(actionBugunnePisirsem);
            actionList.add(actionOlanBiten);
            actionList.add(actionKesfet);
            actionList.add(actionFeatured);
            actionList.add(actionYazar);
            actionList.add(actionArama);
            actionList.add(actionNotification);
            actionList.add(headerKategori);
            actionList.add(actionTarif);
            actionList.add(actionVideo);
            actionList.add(actionMenu);
            actionList.add(headerDiger);
            actionList.add(actionHaberdarEt);
            actionList.add(actionOyla);
            actionList.add(actionHataBildir);
            actionList.add(actionCommunication);
            actionList.add(actionError);
            actionList.add(actionHakkinda);
        }
        // The empty row is always the last entry, whichever branch ran.
        actionList.add(actionEmpty);
        adapterSidebar.notifyDataSetChanged();
    }

    int actionType;


    public void shareOnGPlus(String shareText) {
        try{
            // The intent is limited to the package given in setPackage. If no activity handles it,
            // startActivity throws and the exception is only printed.
            Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                    .setType("image/*")
                    .setText(shareText)
                    .getIntent()
                    .setPackage("com.google.android.apps.plus");
            startActivity(shareIntent);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends plain text to a single named package. Any failure, including the target app not being
     * installed, is caught and silently ignored.
     */
    public void shareOnWhatsApp(String shareText){
        try{
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        }catch(Exception e)
        {

        }
}

    /**
     * No package is set here, so the system chooser titled "Paylaş" lists every app that accepts
     * text/plain. Exceptions are swallowed as in shareOnWhatsApp.
     */
    public void shareOnDiger(String shareText){
        try{
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Paylaş"));
        }catch(Exception e)
        {

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        // Clearing removes items that other components added to the shared menu, so this fragment
        // shows none of its own.
        menu.clear();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);

    }

}
