/*
 * Declares no members and extends no interface, so any class can implement it without adding
 * methods.
 */
package com.torrivio.chengyang.view;

public interface IHospitalCostsView {
}
