/*
 * Feeds an AdapterView with single phrase cells from a list of strings, reusing inflated rows
 * through a ViewHolder kept in each view's tag. Each string picks one of three looks: null or
 * empty hides the cell, "*" shows a blank answer slot on the answer background, and any other text
 * is shown on the plain cell background.
 */
package app.phrase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalteno.bubuyoumi.R;

import java.util.List;

public class PhraseAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<String> items;

    public PhraseAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The count and every lookup read the list passed in directly, so the adapter follows
        // changes made to that list.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched; a recycled row gets its holder back from the
        // tag set here.
        if (view == null) {
            view = inflater.inflate(R.layout.item_phrase, null);
            holder = new ViewHolder();
            holder.contentView = view.findViewById(R.id.tv_phrase_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // * 表示要填写
        String text = items.get(i);
        if (TextUtils.isEmpty(text)) {
            // INVISIBLE rather than GONE keeps the cell's space; for items "一", "", "三" the row
            // still holds three cells with the middle one hidden.
            holder.contentView.setVisibility(View.INVISIBLE);
        } else if (text.equals("*")) {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText("");
            holder.contentView.setBackground(context.getResources().getDrawable(R.drawable.scenesdk_idiom_answer_had_text));
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(text);
            // A recycled answer slot gets the plain cell background back.
            holder.contentView.setBackgroundResource(R.color.color_FFF3D6);
        }
        return view;
    }

    public static class ViewHolder {
        public TextView contentView;
    }
}
