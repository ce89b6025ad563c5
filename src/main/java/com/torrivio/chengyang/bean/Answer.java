/*
 * Plain holder for one answer record: an integer ans_state plus string fraction, number and opts,
 * each read and written through a matching getter and setter with no checks.
 */
package com.torrivio.chengyang.bean;

public class Answer {

	private int ans_state;
	private String fraction;
	private String number;
	private String opts;

	public int getAns_state() {
		return ans_state;
	}

	public void setAns_state(int ans_state) {
		this.ans_state = ans_state;
	}

	public String getFraction() {
		return fraction;
	}

	public void setFraction(String fraction) {
		this.fraction = fraction;
	}

	public String getOpts() {
		return opts;
	}

	public void setOpts(String opts) {
		this.opts = opts;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

}
