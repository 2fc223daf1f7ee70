/*
 * Base for the Robolectric tests. Before each test it nulls DatabaseHelper's static db field and
 * every String field of the EditTextModel instance by reflection, so nothing left by an earlier
 * test in the same JVM carries over. Tests then call start to build Main through its full
 * lifecycle and drain the main looper. They use shown, meanLoad and selectTab to drive and inspect
 * the screens.
 */
package com.telrito.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.telrito.database.DatabaseHelper;
import com.telrito.model.EditTextModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Starts Main as the launcher does. The app keeps two process-wide singletons, which Robolectric
 * keeps from one test to the next, so each test starts with new ones, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected Main activity;

	@Before
	public void newProcess() throws Exception {
		// Depends on the private static field being named db. A different name makes every test
		// fail here with NoSuchFieldException.
		Field helper = DatabaseHelper.class.getDeclaredField("db");
		helper.setAccessible(true);
		helper.set(null, null);
		// Only String fields are cleared, so the static final instance field is left untouched.
		for (Field field : EditTextModel.class.getDeclaredFields()) {
			if (field.getType() == String.class) {
				field.setAccessible(true);
				field.set(EditTextModel.getInstance(), null);
			}
		}
	}

	protected Main start() {
		activity = Robolectric.buildActivity(Main.class).setup().get();
		// Runs the tasks posted during setup, such as fragment transactions, so that shown sees
		// the settled first screen.
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen on show: the fragment in android.R.id.content. */
	protected Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/** Opens Meanload from a step label of an input screen, gives the two loads and presses OK. */
	protected void meanLoad(View screen, int step, String lower, String higher) {
		// The step label opens Meanload. Its view is looked up only after idle has committed that
		// transaction.
		screen.findViewById(step).performClick();
		idle();
		View meanload = shown().getView();
		((EditText) meanload.findViewById(R.id.lowerLoad)).setText(lower);
		((EditText) meanload.findViewById(R.id.higherLoad)).setText(higher);
		meanload.findViewById(R.id.btnOk).performClick();
		idle();
	}

	protected void selectTab(int index) {
		activity.getActionBar().setSelectedNavigationItem(index);
		idle();
	}
}
