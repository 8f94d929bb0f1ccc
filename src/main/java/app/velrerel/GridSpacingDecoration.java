/*
 * Adds spacing around the cells of a two-column grid. With includeEdge false, neighbouring columns
 * share a 5-pixel gap and every row but the first gets 5 pixels above it.
 */
package app.velrerel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int     spanCount   = 2;
    public final int     spacing     = 5;
    public final boolean includeEdge = false;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // -1 when the view has no holder or adapter position. Java's % then gives column -1, so
        // left becomes -2 and right 5.
        int position = parent.getChildAdapterPosition(view);
        int column   = position % this.spanCount;
        if (this.includeEdge) {
            outRect.left   = this.spacing - ((this.spacing * column) / this.spanCount);
            outRect.right  = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        // Integer division: column 0 gets left 0 and right 5 - 5/2 = 3, and column 1 gets left 5/2
        // = 2 and right 5 - 10/2 = 0. The gap between them is therefore 3 + 2 = 5.
        outRect.left = (column * this.spacing) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        // Positions 0 and 1 form the first row and get no top offset; later rows get 5.
        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}
