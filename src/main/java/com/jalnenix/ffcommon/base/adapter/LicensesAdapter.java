/*
 * A RecyclerView adapter for the licence list. setItems swaps in a copy of the list and redraws
 * every row. Each bind fills the name, the description and a comma-joined licence line, and wires
 * two click targets to the listener.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.R;
import com.jalnenix.ffcommon.licenses.model.License;
import com.jalnenix.ffcommon.licenses.model.ProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists open-source projects with their licences. Tapping a row opens the project, tapping its
 * licence line opens the licence.
 */
public class LicensesAdapter extends RecyclerView.Adapter<LicensesAdapter.ProjectHolder> {

    private final OnProjectClickListener listener;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<ProjectInfo> items = new ArrayList<>();

    public LicensesAdapter(OnProjectClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ProjectInfo> items) {
        // Copied, so later changes to the caller's list don't reach the adapter without a
        // notification.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public ProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.licenses_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectHolder holder, int position) {
        ProjectInfo project = items.get(position);
        holder.name.setText(project.name());
        holder.description.setText(project.description());
        // A null description hides the view, so the row leaves no space for it.
        holder.description.setVisibility(project.description() == null ? View.GONE : View.VISIBLE);
        StringBuilder licenses = new StringBuilder();
        for (License license : project.licenses()) {
            // The separator goes only before the second and later names: "MIT" and "Apache" give
            // "MIT, Apache", and no licences give an empty line.
            if (licenses.length() > 0) {
                licenses.append(", ");
            }
            licenses.append(license.name());
        }
        holder.license.setText(licenses);
        // Listeners are set on every bind, so a recycled holder reports the project it shows now.
        holder.itemView.setOnClickListener(v -> listener.onProjectClick(project));
        // The licence view's own listener takes its taps, so those taps don't also reach the row
        // listener.
        holder.license.setOnClickListener(v -> listener.onLicenseClick(project));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnProjectClickListener {

        void onProjectClick(ProjectInfo projectInfo);

        void onLicenseClick(ProjectInfo projectInfo);
    }

    public static class ProjectHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView description;
        final TextView license;

        ProjectHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.licenses_item_name);
            description = itemView.findViewById(R.id.licenses_item_description);
            license = itemView.findViewById(R.id.licenses_item_license);
        }
    }
}
