/*
 * Converts a 12dp spacing and a 50dp outer margin to pixels for the activity's display, and for
 * each child works out its column, its row and the last row of a two-column grid.
 */
package kr.co.evvavel.bts35.concert;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;
    private int spacing;
    private int outerMargin;

    public ItemDecoration(Activity activity){
        spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        outerMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example with 7 items: position 5 is column 5 % 2 = 1 and row 5 / 2 = 2, and the last row
        // is (7 - 1) / 2 = 3.
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; // item column
        int row = position / spanCount;
        int lastRow = (itemCount - 1) / spanCount;
    }
}
