/*
 * Contract for supplying pager cards: base elevation, card view per position, and card count.
 */
package bts.kr.co.evvavel.fanlightapp.cardfragment;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
