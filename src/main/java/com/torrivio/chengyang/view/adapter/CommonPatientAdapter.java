/*
 * Fills patient rows for a list, reusing each row's view holder, and marks one row as chosen by
 * enlarging it with a short animation. The mode given to the constructor decides, for every row,
 * whether the pick icon or the default checkbox is shown. setIndex records a picked row and
 * redraws the list. createView then compares each position with that index, and for the default
 * patient it also checks whether any index has been picked yet. Edit and default clicks go to the
 * two listener interfaces, which the caller registers through the setters.
 */
package com.torrivio.chengyang.view.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 就诊人的Adapter
 * 有修改和选中的功能
 */
public class CommonPatientAdapter extends MyBaseAdapter<PatientBean> {

	private Context context;
	private EditPatientOnClickListener editPatientListener;
	private DefaultOnClickListener defaultListener;

	private int mode;
	/**
	 * Holds -1 until setIndex runs, so no ordinary row matches it on the first draws.
	 */
	private int selectedIndex = -1;
	/**
	 * Stays false until the first setIndex call, and while it is false the default patient is
	 * drawn as selected.
	 */
	private boolean indexSelected = false;

	public CommonPatientAdapter(Context context, List<PatientBean> data, int mode) {
		super(data);
		this.context = context;
		this.mode = mode;
	}

	// 画出列表条目
	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.common_patient_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//选择就诊人模式下显示选择图标，否则显示默认勾选框
		if (mode == 10010101) {
			viewHolder.mSelectPatient.setVisibility(View.VISIBLE);
			viewHolder.mDefaultPatient.setVisibility(View.GONE);
		} else {
			viewHolder.mSelectPatient.setVisibility(View.GONE);
			viewHolder.mDefaultPatient.setVisibility(View.VISIBLE);
		}

		// Both click listeners are set again on every call so that a recycled row reports its
		// current position, not the position it was first built for.
		viewHolder.mPatientEditor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editPatientListener.editPatientOnClickListener(position);
			}
		});

		viewHolder.mDefaultPatient.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				defaultListener.defaultOnClickListener(position);
			}
		});


		//这里用于选择就诊人界面
		boolean selected = position == selectedIndex;


		PatientBean patientBean = getItem(position);

		//默认联系人的样式变成含有图标的样式
		if (patientBean.is_default()) {
			viewHolder.mDefaultPatient.setSelected(true);
			if (mode == 10010101) {
				viewHolder.mPatientDefaultTv.setVisibility(View.VISIBLE);
			}

			// This overrides the selection worked out above for the default patient. It stays enlarged until
			// another row is picked, then shrinks back to 1.00.
			if (indexSelected && selectedIndex != position) {
				selected = false;
			} else {
				selected = true;
			}
		} else {
			viewHolder.mPatientDefaultTv.setVisibility(View.GONE);
			viewHolder.mDefaultPatient.setSelected(false);
		}

		viewHolder.mSelectPatient.setSelected(selected);
		float targetScale = selected ? 1.05f : 1.00f;
		// Animating only when the scale differs keeps an unchanged row from restarting the
		// animation on every redraw.
		if (convertView.getScaleX() != targetScale) {
			startScaleTo(convertView, convertView.getScaleX(), targetScale);
		}

		viewHolder.mPatientName.setText(patientBean.getReal_name());
		viewHolder.mPatientIdCard.setText(StringUtils.hideMiddleString(patientBean.getId_card(), 4, 4));
		return convertView;
	}

	public void setIndex(int index) {
		this.selectedIndex = index;
		indexSelected = true;
		notifyDataSetChanged();
	}

	/**
	 * Animates over 500 ms from start to end, updating the view's scale on every frame.
	 */
	public void startScaleTo(final View view, float start, float end) {
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
		valueAnimator.setDuration(500);
		valueAnimator.start();
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (float) animation.getAnimatedValue();
				view.setScaleX(value);
				// Height follows 0.6 of the width change: at an X scale of 1.05 the Y scale is
				// 1.05 × 0.6 + 0.4 = 1.03, and at 1.00 it is 1.00.
				view.setScaleY(value * 0.6f + 0.4f);
			}
		});
	}

	static class ViewHolder {
		@BindView(R.id.iv_select_patient)
		ImageView mSelectPatient;
		@BindView(R.id.tv_patient_name)
		TextView mPatientName;
		@BindView(R.id.tv_patient_idCard_content)
		TextView mPatientIdCard;
		@BindView(R.id.iv_patient_editor)
		ImageView mPatientEditor;
		@BindView(R.id.cb_select_default_patient)
		CheckBox mDefaultPatient;
		@BindView(R.id.tv_patient_default)
		TextView mPatientDefaultTv;

		ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}

	}

	public void setEditPatientOnClickListener(EditPatientOnClickListener listener) {
		this.editPatientListener = listener;
	}

	public void setDefaultOnClickListener(DefaultOnClickListener listener) {
		this.defaultListener = listener;
	}

	public interface EditPatientOnClickListener {
		void editPatientOnClickListener(int position);
	}

	public interface DefaultOnClickListener {
		void defaultOnClickListener(int position);
	}
}
