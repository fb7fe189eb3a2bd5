/*
 * Lists the contests handed over in the "list" extra, copied into dataList, which the adapter
 * shows and reports taps on through YarismaSelectionListener. A tap that leaves a contest ticked
 * posts a ContestEvent on the app's event bus and closes the screen, so the waiting form gets the
 * pick through the bus rather than an activity result. A tap that unticks clears every tick and
 * redraws the list. Like the app's other screens, it adds itself to ActivityStack in onCreate and
 * removes itself in onDestroy.
 */
package com.braderel.android;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.adapters.AdapterYarismaRv;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.Yarisma;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.ContestEvent;

import java.util.ArrayList;

/**
 * Picks the contest a recipe is sent to, from the list the form hands over (extra "list"); the
 * form's current contest (extra "yarisma") starts ticked. Ticking a contest posts ContestEvent
 * with it and closes the screen; a contest's terms open in a dialog.
 */
public class ActivityYarismalar extends BaseActivity implements AdapterYarismaRv.YarismaSelectionListener {

    Toolbar toolbar;
    RecyclerView rvYarismalar;
    AdapterYarismaRv adapter;
    ArrayList<Object> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarismalar);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

        // A missing "list" extra returns null, which leaves dataList empty and the screen shows no
        // rows.
        ArrayList<Yarisma> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) dataList.addAll(list);

        rvYarismalar = (RecyclerView) findViewById(R.id.rvYarismalar);
        rvYarismalar.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds dataList itself, so clearing ticks through it changes the same objects
        // this screen passes on.
        adapter = new AdapterYarismaRv(dataList, this, this);
        rvYarismalar.setAdapter(adapter);

        Yarisma selected = getIntent().getParcelableExtra("yarisma");
        // Runs only when the form sent a current contest, and after the adapter exists, since the
        // adapter is what keeps the ticks.
        if (selected != null) adapter.clearAllSelectionsExcept(selected);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setActionBarProps(true);
        setActionBarTitle("Yarışmalar");
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    public void onSelected(Yarisma yarisma) {
        // isSelected() already holds the state after the tap, so true means the user has just
        // ticked this contest.
        if (yarisma.isSelected()) {
            adapter.clearAllSelectionsExcept(yarisma);
            // Posted before finish() so the form has the chosen contest by the time it is shown
            // again.
            ApplicationClass.getEventBus().post(new ContestEvent(yarisma));
            finish();
            overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
        } else {
            // Only this branch redraws, because the ticked branch closes the screen and needs no
            // redraw.
            adapter.clearAllSelections();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTermsClicked(Yarisma yarisma) {
        // The terms text is HTML and goes through Html.fromHtml; the "Tamam" button has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(yarisma.getYarismaAdi())
                .setMessage(Html.fromHtml(yarisma.getKullanimSarti()))
                .setPositiveButton("Tamam", null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Same up-arrow handling as the other screens: close with the left-to-right slide,
        // otherwise defer to the base class.
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
