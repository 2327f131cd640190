package kr.co.fenberen.content;

/**
 * oneM2M resource type numbers, sent as the ty= parameter of a create request's content-type.
 */
public enum ResourceType {
	AE(2)
	, contentInstance(4)
	, pollingChannel(15)
	, subscription(23)
	;

	private int value;

	ResourceType(int value) {
		this.value = value;
	}

	public int getValue(){
		return value;
	}
}
