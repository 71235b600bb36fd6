package com.lanbenex.mobile.mutil.android.content;

import com.lanbenex.mobile.mutil.android.util.EntityBase;

import java.util.List;

/**
 * 资源列表
 *
 */
public class MContent extends EntityBase {
	/** 开始行号 */
	private String startRow;
	/** 本页行数 */
	private String currentRows;
	/** 总行数 */
	private String totalRows;
	/** 资源行 */
	private List<MRow> row;
	/** 以下为请求参数 */
	private String app;
	private String court;
	private String menu;
	private String sort;
	private String order;
	private String startTime;
	private String endTime;
	private String pageRows;

	public MContent(){
	}

	public MContent(String code,String msg){
		super(code, msg);
	}

	public String getStartRow() {
		return startRow;
	}

	public void setStartRow(String startRow) {
		this.startRow = startRow;
	}

	public String getCurrentRows() {
		return currentRows;
	}

	public void setCurrentRows(String currentRows) {
		this.currentRows = currentRows;
	}

	public String getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(String totalRows) {
		this.totalRows = totalRows;
	}

	public List<MRow> getRow() {
		return row;
	}

	public void setRow(List<MRow> row) {
		this.row = row;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPageRows(String pageRows) {
		this.pageRows = pageRows;
	}

	@Override
	public String toString() {
		return "MContent[" + super.toString() + ",app=" + app + ",court=" + court + ",menu=" + menu
				+ ",sort=" + sort + ",order=" + order + ",startTime=" + startTime + ",endTime=" + endTime
				+ ",pageRows=" + pageRows + ",startRow=" + startRow + ",currentRows=" + currentRows
				+ ",totalRows=" + totalRows + ",row=" + row + "]";
	}

	/** 资源行 &lt;row&gt; */
	public class MRow {
		private String title;
		private String releaseTime;
		private String publisher;
		private String from;
		private String viewpic;
		private String url;
		private String id;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getReleaseTime() {
			return releaseTime;
		}

		public void setReleaseTime(String releaseTime) {
			this.releaseTime = releaseTime;
		}

		public String getPublisher() {
			return publisher;
		}

		public void setPublisher(String publisher) {
			this.publisher = publisher;
		}

		public String getFrom() {
			return from;
		}

		public void setFrom(String from) {
			this.from = from;
		}

		public String getViewpic() {
			return viewpic;
		}

		public void setViewpic(String viewpic) {
			this.viewpic = viewpic;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return "MRow[title=" + title + ",releaseTime=" + releaseTime + ",publisher=" + publisher
					+ ",from=" + from + ",viewpic=" + viewpic + ",url=" + url + ",id=" + id + "]";
		}
	}
}
