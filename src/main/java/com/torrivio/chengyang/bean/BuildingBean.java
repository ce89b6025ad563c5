/*
 * Holder for one building: its id, name, floors, and a position and size, all through plain
 * getters and setters with no validation.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

public class BuildingBean {
	/**
	 * These strings start empty, so their getters return "" when unset.
	 */
	String building_id = "";
	String building_name = "";
	/**
	 * Starts null; getFloors returns null until setFloors is called, and the list is stored by
	 * reference.
	 */
	List<FloorBean> floors = null;
	/**
	 * Position and size are kept as strings, so drawing code must parse them; an unset value is
	 * "", which Integer.parseInt rejects with NumberFormatException.
	 */
	String building_position_X = "";
	String building_position_Y = "";
	String building_position_width = "";
	String building_position_height = "";

	public String getBuilding_id() {
		return building_id;
	}

	public void setBuilding_id(String building_id) {
		this.building_id = building_id;
	}

	public String getBuilding_name() {
		return building_name;
	}

	public void setBuilding_name(String building_name) {
		this.building_name = building_name;
	}

	public List<FloorBean> getFloors() {
		return floors;
	}

	public void setFloors(List<FloorBean> floors) {
		this.floors = floors;
	}

	public String getBuilding_position_X() {
		return building_position_X;
	}

	public void setBuilding_position_X(String building_position_X) {
		this.building_position_X = building_position_X;
	}

	public String getBuilding_position_Y() {
		return building_position_Y;
	}

	public void setBuilding_position_Y(String building_position_Y) {
		this.building_position_Y = building_position_Y;
	}

	public String getBuilding_position_width() {
		return building_position_width;
	}

	public void setBuilding_position_width(String building_position_width) {
		this.building_position_width = building_position_width;
	}

	public String getBuilding_position_height() {
		return building_position_height;
	}

	public void setBuilding_position_height(String building_position_height) {
		this.building_position_height = building_position_height;
	}

}
