/*
 * Holds a file URL, extension, name, base URL and token; it is not Serializable.
 */
package com.prirevio.yky.app.main.web.entity;

/**
 * @Description : H5 传给客户端参数
 */
public class H5ShowFileEntity {

	public String fileUrl;
	public String fileExtension;
	public String fileName;
	public String baseUrl;
	public String token;

}
