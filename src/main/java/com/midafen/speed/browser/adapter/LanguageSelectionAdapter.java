package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.model.Language;

import java.util.ArrayList;

/**
 * Single-choice list of languages: flag, name, and a check mark on the selected row. The
 * selection starts from the languages' own selected flags; tapping a row moves it there.
 */
public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.viewHolder> {

    Context context;
    ArrayList<Language> languageList;

    /**
     * The caller has already flagged the language matching selectedLanguageCode (or its fallback)
     * as selected, so the flags alone drive the list.
     */
    public LanguageSelectionAdapter(Context context, ArrayList<Language> languageList, String selectedLanguageCode) {
        this.context = context;
        this.languageList = languageList;
    }

    /**
     * The language whose selected flag is set, or null when none is.
     */
    public Language getSelectedItem() {
        for (Language language : languageList) {
            if (language.isSelected()) {
                return language;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_language_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        Language language = languageList.get(holder.getAdapterPosition());
        holder.imgLanguage.setImageResource(language.getLanguageResourceId());
        holder.txtLanguageName.setText(language.getLanguageName());
        // Set both ways, because holders are recycled.
        holder.img_select.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                for (Language item : languageList) {
                    item.setSelected(false);
                }
                languageList.get(pos).setSelected(true);
                // A full rebind, so the previously checked row loses its mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imgLanguage, img_select;
        TextView txtLanguageName;

        public viewHolder(View view) {
            super(view);
            imgLanguage = view.findViewById(R.id.imgLanguage);
            img_select = view.findViewById(R.id.img_select);
            txtLanguageName = view.findViewById(R.id.txtLanguageName);
        }
    }
}
