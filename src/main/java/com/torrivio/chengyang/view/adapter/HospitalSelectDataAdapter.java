/*
 * Shows a doctor's schedule as an expandable list: each RspDoctorSchedule is a group header with
 * its clinic date and time slot, and under a group sits one grid of that day's visit times.
 * setData copies each schedule's dutyTimeList into a TreeNode and also records it in childrenMap
 * under the group index; headers read treeNodes while getChildView builds its grid from
 * childrenMap. Tapping a grid cell reports the group and cell indexes to the registered
 * setOnOrderListener and marks that cell in the grid adapter. The header showing an up arrow is
 * the index last passed to setPosition.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.chengyang.bean.RspDoctorRegisterDetails.RspDoctorSchedule;
import com.torrivio.chengyang.bean.RspDoctorRegisterDetails.RspDoctorSchedule.DutyTimeList;
import com.torrivio.chengyang.bean.VisitBean;
import com.torrivio.chengyang.view.widget.MeasureGridView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HospitalSelectDataAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * One node per group in schedule order; group headers and getChild read nodes here by index.
     */
    private List<TreeNode> treeNodes = new ArrayList<TreeNode>();
    /**
     * Replaced each time a child grid is drawn, so it always belongs to the grid built last;
     * getChildPosition and the click handler both use it.
     */
    private ExpandableGridViewAdapter gridAdapter;
    private setOnOrderListener orderListener;
    private ArrayList<DutyTimeList> currentChildren = null;
    /**
     * Group index to its duty times, filled by setData; getChildView takes children from here, not
     * from treeNodes.
     */
    private HashMap<Integer,ArrayList<DutyTimeList>> childrenMap = new HashMap<Integer, ArrayList<DutyTimeList>>();
    /**
     * -1 means no group is marked; only setPosition changes it.
     */
    private int groupPosition = -1;

    public HospitalSelectDataAdapter(Context context, ArrayList<RspDoctorSchedule> rspDoctorScheduls) {
        this.context = context;
        setData(rspDoctorScheduls);
    }

    /**
     * Appends one node per schedule without clearing earlier nodes. Example: schedules with 3 and
     * 0 duty times give nodes with 3 and 0 children, mapped under keys 0 and 1, and the second
     * group's grid has no cells.
     */
    public void setData(ArrayList<RspDoctorSchedule> rspDoctorScheduls){
        TreeNode treeNode;
        for (int i = 0; i < rspDoctorScheduls.size(); i++) {
            treeNode = new TreeNode();
            treeNode.parent = rspDoctorScheduls.get(i);
            for (int j = 0; j < rspDoctorScheduls.get(i).dutyTimeList.size(); j++) {
                treeNode.childs.add(rspDoctorScheduls.get(i).dutyTimeList.get(j));
            }
            treeNodes.add(treeNode);
            // The map stores the same list object as the node, so later changes to treeNode.childs
            // also show in that group's grid.
            childrenMap.put(i, treeNode.childs);

        }
    }
    /**
     * Does not redraw by itself; the arrows change only when group views are next drawn.
     */
    public void setPosition(int gpPosition){
        groupPosition = gpPosition;
    }

    public List<TreeNode> GetTreeNode(){
        return treeNodes;
    }

    /**
     * Swaps the nodes used for headers and getChild; childrenMap is left as it is, so grids still
     * come from the data given to setData.
     */
    public void UpdateTreeNode(List<TreeNode> nodes){
        treeNodes = nodes;
    }

    /**
     * Only treeNodes is emptied, making getGroupCount 0; childrenMap keeps its entries.
     */
    public void RemoveAll(){
        treeNodes.clear();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns one duty time of the group, indexed into the node's childs list.
        return treeNodes.get(groupPosition).childs.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        GridViewHolder gridViewHolder;
        // The grid is inflated and configured only for a new row; a reused row carries its
        // GridViewHolder in the tag.
        if (convertView == null) {
            gridViewHolder = new GridViewHolder();
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expand_list_view_grid,
                    null);
            gridViewHolder.gridView = (MeasureGridView) convertView
                    .findViewById(R.id.GridView_toolbar);
            gridViewHolder.gridView.setGravity(Gravity.CENTER_HORIZONTAL
                    | Gravity.CENTER_VERTICAL);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
        }

        // currentChildren holds the children of the group drawn most recently; the grid shows their
        // times.
        currentChildren = childrenMap.get(groupPosition);
        // Each duty time becomes a VisitBean holding just its visitTime, in list order, so grid
        // cell n matches entry n of this group's duty times.
        ArrayList<VisitBean> visitTimes = new ArrayList<VisitBean>();
        for (DutyTimeList dutyTime : currentChildren) {
            VisitBean visit = new VisitBean();
            visit.setVisit_time(dutyTime.visitTime);
            visitTimes.add(visit);
        }
        // A new grid adapter on every draw means any cell marked earlier is not kept when the row
        // is drawn again.
        gridAdapter = new ExpandableGridViewAdapter(visitTimes, context);

        gridViewHolder.gridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // groupPosition here is the final parameter captured for this row, not the
                        // field; position is the tapped cell's index in the grid.
                        if (orderListener != null) {
                            orderListener.onOrderListener(groupPosition, position);
                        }
                        // Marks the tapped cell after the listener runs, then redraws the grid so
                        // the mark shows; this uses the field, the adapter of the grid drawn last.
                        gridAdapter.setPosition(position);
                        gridAdapter.notifyDataSetChanged();
                    }
                });
        // The click listener is attached before the adapter, and both are replaced on every draw
        // of the row.
        gridViewHolder.gridView.setAdapter(gridAdapter);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: that single row holds the whole grid of visit times.
        int length = 1;

        return length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return treeNodes.get(groupPosition).parent;
    }

    @Override
    public int getGroupCount() {
        return treeNodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // Returns no header view only when treeNodes is null.
        if (treeNodes == null || treeNodes.size() < 0) {
            return null;
        }
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.expand_list_view_group, null);
            groupViewHolder.dataText = (TextView) convertView.findViewById(R.id.tv_select_data);
            groupViewHolder.weekText = (TextView) convertView.findViewById(R.id.tv_select_week);
            groupViewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_expand_group);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Up arrow only for the index last given to setPosition; every other header gets the down
        // arrow.
        if(groupPosition == this.groupPosition){
            groupViewHolder.arrowIcon.setBackgroundResource(R.drawable.icon_arrow_up);
        }else{
            groupViewHolder.arrowIcon.setBackgroundResource(R.drawable.icon_arrow_down);
        }

        // parent is typed Object in TreeNode, so this cast holds only while nodes carry
        // RspDoctorSchedule, as setData stores them.
        RspDoctorSchedule rspDoctorSchedule = (RspDoctorSchedule) (treeNodes.get(groupPosition).parent);
        groupViewHolder.dataText.setText(rspDoctorSchedule.clinicTime);
        // The time slot is wrapped in parentheses, so a clinicTquantum of "AM" shows as "(AM)".
        groupViewHolder.weekText.setText("(" + rspDoctorSchedule.clinicTquantum + ")");

        return convertView;
    }
    public int getGroupPosition(){
        return groupPosition;
    }
    /**
     * Reads the grid adapter built last by getChildView; before any child row has been drawn,
     * gridAdapter is still null.
     */
    public  int getChildPosition(){
        return gridAdapter.getPosition();
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions, which shift when the node list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * parent holds a group's schedule and childs its duty times; childs starts as an empty list.
     */
    public static class TreeNode {
        public Object parent;
        public ArrayList<DutyTimeList> childs = new ArrayList<DutyTimeList>();
    }

    /**
     * Holder for the single child row, whose only view is the grid.
     */
    private static class GridViewHolder {
        public MeasureGridView gridView;
    }

    /**
     * Called for a tapped time cell with the group index and the cell index inside that group's
     * grid.
     */
    public interface setOnOrderListener {
        void onOrderListener(int groupPosititon, int chidPosition);
    }
    public void setOnOrderDoctorListener(setOnOrderListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Header views are found once per inflated header and reused from the tag afterwards.
     */
    private static class GroupViewHolder {
        public TextView dataText;
        public TextView weekText;
        public ImageView arrowIcon;
    }

}
