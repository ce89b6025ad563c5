/*
 * Shows a full-screen popup with three linked wheels for year, month and day, and hands the
 * confirmed pick to an OnBirthListener as strings. The constructor fills the shared item lists,
 * wraps each in a WheelTextAdapter and moves the wheels to the caller's initial date. Change
 * listeners then rebuild the month list when the year moves and the day list when the month moves,
 * both through the monthDays string that calDays writes. The upper year bound comes from the date
 * 365 days ahead unless noDateOffset is set. The picked* fields hold the stripped wheel labels
 * until the confirm button reads them.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.chengyang.view.widget.wheelview.OnWheelChangedListener;
import com.torrivio.chengyang.view.widget.wheelview.OnWheelScrollListener;
import com.torrivio.chengyang.view.widget.wheelview.WheelView;
import com.torrivio.chengyang.view.widget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SelectDatePopwindow extends PopupWindow implements View.OnClickListener{
	private WheelView yearWheel,monthWheel,dayWheel;
	private TextView btn_sure,btn_cancel;
	private ArrayList<String> yearItems = new ArrayList<>();
	private ArrayList<String> monthItems = new ArrayList<>();
	private ArrayList<String> dayItems = new ArrayList<>();
	/**
	 * Exclusive upper bound of the year list, first taken from the date a year ahead. The year
	 * listener later overwrites it with the chosen year, so setYear, setMonth and calDays then
	 * work against that year.
	 */
	private String maxYear = getAfterYear();
	private String maxMonth = getAfterMonth();
	private String maxDay = getAfterDay();
	private int selectedTextSize = 24;
	private int normalTextSize = 14;
	/**
	 * Month of the upper-bound date, set only by setDate. It caps the index that setMonth returns,
	 * and calDays is reset to it after each wheel change.
	 */
	private String baseMonth;
	/** 由calDays计算出的当月天数 */
	private String monthDays;
	private WheelTextAdapter yearAdapter;
	private WheelTextAdapter monthAdapter;
	private WheelTextAdapter dayAdapter;
	private boolean dateInitialized = false;
	/**
	 * Each picked value stays empty until its wheel changes, and onClick then falls back to the
	 * matching initial value.
	 */
	private String pickedYear = "";
	private String pickedMonth = "";
	private String pickedDay = "";
	
	boolean noDateOffset = false;
	private OnBirthListener birthListener;
	private Context context;
	private String startYear;
	private String initialYear;
	private String initialMonth;
	private String initialDay;
	ArrayList<String> modifyYears = new ArrayList<>();
	Map<String, String> itemMap = new HashMap<>();
	Map<String,String> itemLookup = new HashMap<>();
	@SuppressWarnings("deprecation")
	public SelectDatePopwindow(Context context,String startYear,String initialYear,String initialMonth,String initialDay){
		super(context);
		this.context = context;
		this.startYear = startYear;
		this.initialYear = initialYear;
		this.initialMonth = initialMonth;
		this.initialDay = initialDay;
		View v = View.inflate(context, R.layout.dialog_myinfo_changebirth, null);
		yearWheel = (WheelView) v.findViewById(R.id.wv_birth_year);
		monthWheel = (WheelView) v.findViewById(R.id.wv_birth_month);
		dayWheel = (WheelView) v.findViewById(R.id.wv_birth_day);
		btn_sure = (TextView) v.findViewById(R.id.btn_myinfo_sure);
		btn_cancel = (TextView) v.findViewById(R.id.btn_myinfo_cancel);
		this.setContentView(v);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		btn_sure.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		// dateInitialized is still false on a new instance, so initData runs here and sets
		// baseMonth, which the month setup below parses.
		if (!dateInitialized) {
			initData();
		}
		initYears();
		// setYear(maxYear) returns the list size, one past the last index, because the loop in
		// setYear stops before maxYear.
		yearAdapter = new WheelTextAdapter(context,yearItems, setYear(maxYear), selectedTextSize, normalTextSize);
		yearWheel.setVisibleItems(5);
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.setCurrentItem(setYear(initialYear));
		initMonths(Integer.parseInt(baseMonth));
		// maxMonth equals baseMonth at this point, so setMonth returns baseMonth minus one.
		monthAdapter = new WheelTextAdapter(context, monthItems, setMonth(maxMonth), selectedTextSize, normalTextSize);
		monthWheel.setVisibleItems(5);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCurrentItem(Integer.parseInt(initialMonth)-1);
		Log.i(baseMonth, "================="+pickedMonth+"========"+Integer.parseInt(getCurrentsYear()));
		// Sizes the first day list from the initial month of the initial year, e.g. month 2 of a
		// leap year gives 29 entries.
		calDays(initialYear, initialMonth);
		initDays(Integer.parseInt(monthDays));
		dayAdapter = new WheelTextAdapter(context, dayItems,Integer.parseInt(maxDay)-1, selectedTextSize, normalTextSize);
		dayWheel.setVisibleItems(5);
		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.setCurrentItem(Integer.parseInt(initialDay)-1);
		yearWheel.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String)yearAdapter.getItemText(wheel.getCurrentItem());
				// Each label ends in a one-character suffix, so "1990年" becomes "1990".
				pickedYear = currentText.substring(0, currentText.length()-1).toString();
				setTextviewSize(currentText, yearAdapter);
				maxYear = currentText.substring(0, currentText.length()-1).toString();
				Log.d("currentYear==",maxYear);
				// The returned indices are discarded; setMonth still runs calDays as a side
				// effect.
				setYear(maxYear);
				setMonth(maxMonth);
				// Every branch refills monthItems with the labels 1月 to 12月.
				if (yearItems.size()==1) {
					initMonths3(Integer.parseInt(getCurrentMonth()),(Integer.parseInt(baseMonth)));
				}else {
					if (maxYear.equals(getAfterYear())) {
						initMonths(Integer.parseInt(baseMonth));
					}else {
						initMonths2(Integer.parseInt(getCurrentMonth()));
					}
				}
				// A new adapter wraps the refilled list and the wheel returns to index 0 (1月). The
				// day list is not rebuilt in this listener.
				monthAdapter = new WheelTextAdapter(context, monthItems, 0, selectedTextSize, normalTextSize);
				monthWheel.setVisibleItems(5);
				monthWheel.setViewAdapter(monthAdapter);
				monthWheel.setCurrentItem(0);
				calDays(maxYear, baseMonth);
			}
		});
		yearWheel.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String)yearAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, yearAdapter);
			}
		});
		
		monthWheel.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String)monthAdapter.getItemText(wheel.getCurrentItem());
				pickedMonth = currentText.substring(0,currentText.length()-1).toString();
				setTextviewSize(currentText, monthAdapter);
				// Takes the digits before the suffix: "3月" has length 2 and yields "3", and "12月"
				// yields "12".
				setMonth(currentText.length()==2?currentText.substring(0,1):currentText.substring(0,2));
				Log.i(baseMonth, "=================---"+maxYear+"========"+Integer.parseInt(getCurrentsYear())+baseMonth+"---"+getCurrentMonth());
				// If the year wheel has not moved, pickedYear is empty and the initial year is
				// used.
				String shownYear = pickedYear.equals("") ? initialYear : pickedYear;
				calDays(shownYear, pickedMonth);
				// The calDays call above has just set monthDays for the picked month in the shown
				// year, and the else branches size the day list from it. The calDays call at the
				// end resets monthDays to baseMonth.
				if (shownYear.equals(getAfterYear())&&pickedMonth.equals(getAfterMonth())) {
					initDays(Integer.parseInt(getAfterDay()));
				}else if (shownYear.equals(""+Integer.parseInt(getCurrentsYear()))&&pickedMonth.equals(getCurrentMonth())) {
					initDays2(getCurrentDay());
				}else {
					initDays(Integer.parseInt(monthDays));
				}
				// The new list starts at index 0, so the day resets to 1日 after any month change.
				dayAdapter = new WheelTextAdapter(context, dayItems, 0, selectedTextSize, normalTextSize);
				dayWheel.setVisibleItems(5);
				dayWheel.setViewAdapter(dayAdapter);
				dayWheel.setCurrentItem(0);
				calDays(maxYear, baseMonth);
			}
		});
		monthWheel.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String)monthAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, monthAdapter);
			}
		});
		dayWheel.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String)dayAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, dayAdapter);
				// Strips the suffix, e.g. "7日" becomes "7".
				pickedDay = currentText.substring(0, currentText.length()-1).toString();
			}
		});
		dayWheel.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String)dayAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, dayAdapter);
			}
		});
		
	}
	
	/**
	 * 设置年的数据  初始化
	 */
	public void initYears(){
		// With startYear "1950" and maxYear "2026", this yields 1950年 to 2025年, which is 76 items.
		// maxYear itself is excluded.
		yearItems.clear();
		for (int i = Integer.parseInt(startYear); i < Integer.parseInt(maxYear); i++) {
			yearItems.add(i+"年");
		}
	}
	
	/**
	 * Fills monthItems with the twelve labels 1月 to 12月.
	 */
	public void initMonths(int startMonth){
		monthItems.clear();
		for (int i = 1; i <=12 ; i++) {
			monthItems.add(i+"月");
		}
	}
	
	/**
	 * Produces the same twelve labels as initMonths.
	 */
	public void initMonths2(int startMonth){
		monthItems.clear();
		for (int i = 1; i <=12; i++) {
			monthItems.add(i+"月");
		}
	}
	
	/**
	 * Produces the same twelve labels as initMonths.
	 */
	public void initMonths3(int startMonth,int endMonth){
		monthItems.clear();
		for (int i = 1; i <=12; i++) {
			monthItems.add(i+"月");
		}
	}
	/**
	 * Fills dayItems with 1日 up to nowday. Zero or a negative value leaves the list empty.
	 */
	public void initDays(int nowday){
		dayItems.clear();
		for (int i = 1; i <=nowday ; i++) {
			dayItems.add(i+"日");
		}
	}
	/**
	 * Sizes the list from the monthDays field set by the most recent calDays call.
	 */
	public void initDays2(int nowday){
		dayItems.clear();
		for (int i = 1; i <=Integer.parseInt(monthDays) ; i++) {
			dayItems.add(i+"日");
		}
	}
	
	public void setBirthdayListener(OnBirthListener birthListener) {
		this.birthListener = birthListener;
	}
	
	@Override
	public void onClick(View v) {
		// Only the confirm button reports a date, and only if a listener is set.
		if (v == btn_sure) {
			if (null != birthListener) {
				if (pickedYear.equals("")) {
					pickedYear = initialYear;
				}
				if (pickedMonth.equals("")) {
					pickedMonth = initialMonth;
				}
				if (pickedDay.equals("")) {
					pickedDay = initialDay;
				}
				// Pads single digits, so "3" becomes "03". The year is passed unpadded.
				if (pickedMonth.length()==1) {
					pickedMonth = 0+pickedMonth;
				}
				if (pickedDay.length()==1) {
					pickedDay = 0+pickedDay;
				}
				birthListener.onClick(pickedYear, pickedMonth, pickedDay);
				Log.d("cy",pickedYear+pickedMonth+pickedDay);
			}
		}else if(v!=btn_sure){
			dismiss();
		}
		// Every click ends here, so the popup closes after the listener returns or after cancel.
		dismiss();
	}

	/** 
	 * 选中的item设置大样式,其他设置小样式
	 */
	public void setTextviewSize(String curriteItemText,WheelTextAdapter adapter) {
		// Compares each view's text with the selected label. Because labels within one wheel are
		// distinct, only the matching label gets selectedTextSize (24) and the rest get
		// normalTextSize (14).
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currentText;
		for (int i = 0; i < size; i++) {
			TextView tv = (TextView) arrayList.get(i);
			currentText = tv.getText().toString();
			if (curriteItemText.equals(currentText)) {
				tv.setTextSize(selectedTextSize);
			}else {
				tv.setTextSize(normalTextSize);
			}
		}
	}
	
	/**
	 * 设置选择日期的区间
	 */
	public String getAfterYear(){
		// Adds 365 days rather than one calendar year. From 1 January of a leap year this lands on
		// 31 December of the same year.
		Calendar c = Calendar.getInstance();
		if (noDateOffset) {
			c.add(Calendar.DAY_OF_YEAR, 0);
		}else {
			/**
			 * 向后推一年
			 */
			c.add(Calendar.DAY_OF_YEAR, 365);
		}
		Log.i("Calendar.YEAR", ""+c.get(Calendar.YEAR));
		return  ""+c.get(Calendar.YEAR);
	}
	public String getCurrentYear(){
        Calendar c = Calendar.getInstance();
        if (noDateOffset) {
            c.add(Calendar.DAY_OF_YEAR, -365);
        }else {
            c.add(Calendar.DAY_OF_YEAR, 0);
        }
        Log.i("Calendar.YEAR", ""+(c.get(Calendar.YEAR)-1));
        // Returns the year of the reference date minus one.
        return ""+(c.get(Calendar.YEAR)-1);
    }
	public String getCurrentsYear(){
		Calendar c = Calendar.getInstance();
		if (noDateOffset) {
			c.add(Calendar.DAY_OF_YEAR, -365);
		}else {
			c.add(Calendar.DAY_OF_YEAR, 0);
		}
		Log.i("Calendar.YEAR", ""+c.get(Calendar.YEAR));
		return  ""+c.get(Calendar.YEAR);
	}
	
	public String getAfterMonth(){
		Calendar c = Calendar.getInstance();
		if (noDateOffset) {
			c.add(Calendar.DAY_OF_YEAR, 0);
		}else {
			/**
			 * 向后推一年
			 */
			c.add(Calendar.DAY_OF_YEAR, 365);
		}
		// Calendar.MONTH is 0-based, so adding one gives the range 1 to 12 without zero padding.
		return ""+(c.get(Calendar.MONTH)+1);
	}
	
	public String getCurrentMonth(){
        Calendar c = Calendar.getInstance();
        if (noDateOffset) {
            c.add(Calendar.DAY_OF_YEAR, -365);
        }else {
            c.add(Calendar.DAY_OF_YEAR, 0);
        }
        return ""+(c.get(Calendar.MONTH)+1);
    }
	
	public String getAfterDay(){
		Calendar c = Calendar.getInstance();
		if (noDateOffset) {
			c.add(Calendar.DAY_OF_YEAR, 0);
		}else {
			c.add(Calendar.DAY_OF_YEAR, 365);
		}
		return  ""+c.get(Calendar.DAY_OF_MONTH);
	}
	
	public int getCurrentDay(){
        Calendar c = Calendar.getInstance();
        if (noDateOffset) {
            c.add(Calendar.DAY_OF_YEAR, -365);
        }else {
            c.add(Calendar.DAY_OF_YEAR, 0);
        }
        return  c.get(Calendar.DAY_OF_MONTH);
    }
	
	public void initData(){
		// These locals shadow the fields; setDate is what writes the fields.
		String maxYear = getAfterYear();
		String maxMonth = getAfterMonth();
		String maxDay = getAfterDay();
		setDate(maxYear, maxMonth, maxDay);
	}
	
	/**
	 * 设置初始额的时间
	 * @param maxYear
	 * @param maxMonth
	 * @param maxDay
	 */
	public void setDate(String maxYear,String maxMonth,String maxDay){
		// Updates only the fields and monthDays. Wheels that are already built keep their current
		// lists.
		this.dateInitialized = true;
		this.maxYear = maxYear;
		this.maxMonth = maxMonth;
		this.maxDay = maxDay;
		this.baseMonth = maxMonth;
		calDays(maxYear, maxMonth);
	}
	
	/**
	 * 计算年份在列表中的位置
	 * @param year
	 * @return 年份的位置
	 */
	public int setYear(String year){
		int yearOfThree = 0;
		// Counts years from startYear up to the match. A year outside the range returns the full
		// count, e.g. startYear 1950 and year "1990" give 40.
		for (int i = Integer.parseInt(startYear); i < Integer.parseInt(maxYear); i++) {
			if (i==Integer.parseInt(year)) {
				break;
			}else {
				yearOfThree++;
			}
		}
		return yearOfThree;
	}
	
	/**
	 * 设置几月
	 * @param month
	 * @return 月份的位置
	 */
	public int setMonth(String month){
		int monthOfThree = 0;
		calDays(maxYear, month);
		Log.i("month", ""+maxYear+"----"+month+getAfterYear());
		// Returns month minus one while month is below baseMonth, otherwise baseMonth minus one.
		// With baseMonth 7, "3" gives 2 and "9" gives 6.
		for (int i = 1; i < Integer.parseInt(baseMonth); i++) {
			if (Integer.parseInt(month)==i) {
				break;
			}else {
				monthOfThree++;
			}
		}
		return monthOfThree;
	}
	
	/**
	 * 计算每个月的天数
	 * @param year
	 * @param baseMonth
	 */
	public void calDays(String year,String baseMonth){
		// Uses the Gregorian rule: 2000 is a leap year and 1900 is not, so month 2 of 1900 gives
		// "28".
		boolean isLeapyear = Integer.parseInt(year)%4 == 0 && Integer.parseInt(year)%100 != 0 || Integer.parseInt(year)%400 == 0;
		for (int i = 1; i <= 12; i++) {
			switch (Integer.parseInt(baseMonth)) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				monthDays = "31";
				break;
			case 2:
				if (isLeapyear) {
					monthDays = "29";
				}else {
					monthDays = "28";
				}
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				monthDays = "30";
				break;
			// A month outside 1 to 12 leaves monthDays unchanged.
			default:
				break;
			}
		}
	}
	
	private class WheelTextAdapter extends AbstractWheelTextAdapter1 {
		
		/**
		 * Holds the same list object the popup refills, so the clear-and-add in the init methods
		 * changes what getItemsCount and getItemText report.
		 */
		ArrayList<String> items;
		
		protected WheelTextAdapter(Context context, ArrayList<String> items,
				int current, int selectedTextSize, int noarmalSize) {
			super(context,R.layout.item_birth_year, 0,current,selectedTextSize,noarmalSize);
			this.items = items;
			setItemTextResource(R.id.tempValue);
		}
		
		 @Override  
		 public View getItem(int index, View cachedView, ViewGroup parent) {  
		  return super.getItem(index, cachedView, parent);  
		 }
		
		@Override
		public int getItemsCount() {
			return items.size();
		}
		

		@Override
		protected CharSequence getItemText(int index) {
			return ""+items.get(index);
		}
	}
	
	/**
	 * 日期选择接口
	 *
	 */
	public interface OnBirthListener{
		/**
		 * month and day arrive padded to two digits; year is the list value or initialYear.
		 */
		public void onClick(String year,String month,String day);
	}
}
