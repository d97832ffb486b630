/*
 * Holds the url, unm and psw strings of one stun_server entry in VideoCallUserModel, with plain
 * accessors and no checks.
 */
package com.dorvelix.randomvideocall.livetalk.retromodel;

public class StunServerModel{

	public String psw;
	public String unm;
	public String url;

	public String getPsw(){
		return psw;
	}

	public String getUnm(){
		return unm;
	}

	public String getUrl(){
		return url;
	}

	public void setPsw(String s){
		psw = s;
	}

	public void setUnm(String s){
		unm = s;
	}

	public void setUrl(String s){
		url = s;
	}
}
