/*
 * Plain data holder for status flags, counts, ids, a room_id, a list of StunServerModel entries, a
 * block_message and demo_video. Every field is public, and each accessor reads or writes one field
 * without checks.
 */
package com.dorvelix.randomvideocall.livetalk.retromodel;

import java.util.ArrayList;

public class VideoCallUserModel{
	public boolean status;
	public int video_count;
	public String room_id;
	public String id;
	public String user_id;
	/**
	 * Null until set; the getter returns this list itself rather than a copy.
	 */
	public ArrayList<StunServerModel> stun_server;
	public String block_message;
	public int video_status;
	public String demo_video;

	public int getVideo_count(){
		return video_count;
	}

	public String getId(){
		return id;
	}

	public String getUser_id(){
		return user_id;
	}

	public ArrayList<StunServerModel> getStun_server(){
		return stun_server;
	}

	/**
	 * The Video_link accessor pair reads and writes the demo_video field.
	 */
	public String getVideo_link() {
		return demo_video;
	}

	public String getBlock_message(){
		return block_message;
	}

	public String getRoom_id(){
		return room_id;
	}

	public int getVideo_status(){
		return video_status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setVideo_count(int s){
		video_count = s;
	}

	public void setId(String s){
		id = s;
	}

	public void setUser_id(String s){
		user_id = s;
	}

	public void setStun_server(ArrayList<StunServerModel> a){
		stun_server = a;
	}

	public void setBlock_message(String s){
		block_message = s;
	}

	public void setRoom_id(String s){
		room_id = s;
	}

	public void setVideo_status(int s){
		video_status = s;
	}

	public void setStatus(boolean b){
		status = b;
	}

	public void setVideo_link(String s){
		demo_video = s;
	}
}
