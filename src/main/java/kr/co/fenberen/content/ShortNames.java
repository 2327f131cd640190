/*
 * Holds the short string keys that serialized messages use in place of long parameter, attribute
 * and resource-type names, as public static final constants. The class has no methods or state.
 * Callers read a constant when building or searching a message; for example, LongPollingThread
 * looks up the content value "con" in a polling response. Each value is a compile-time constant,
 * so the Java compiler copies it into every class that uses it, and changing a value means
 * recompiling those classes. Some values appear under two names, so code that maps a value back to
 * a name cannot tell those names apart.
 */
package kr.co.fenberen.content;

/**
 * Short attribute and resource names used in oneM2M serialized representations.
 */
public class ShortNames {
	/**
	 * Keys for the parameters of a request primitive start here with capitalised Java names.
	 * Several of them have lowercase namesakes further down with different values: Operation "op"
	 * versus operation "opn", Content "pc" versus content "con", and Name "nm" versus name "nam".
	 */
	public static final String Operation = "op"; // Operation

	public static final String To = "to"; // To

	public static final String From = "fr"; // From

	/**
	 * RequestIdentifier "rqi" is a separate key from requestID "rid" further down, so the two do
	 * not read the same element.
	 */
	public static final String RequestIdentifier = "rqi"; // Request Identifier

	/**
	 * ResourceType "ty" is the resource type of the primitive. The filter-criteria key
	 * resourceType is "rty", so the two differ in their values as well as in the case of their
	 * Java names, and choosing the wrong one gives a different element name.
	 */
	public static final String ResourceType = "ty"; // Resource Type

	/**
	 * Three name-like keys have different strings: Name "nm", resourceName "rn" and name "nam".
	 */
	public static final String Name = "nm"; // Name to be given to the resource.

	/**
	 * Content "pc" is the primitive content. The element LongPollingThread searches for is content
	 * "con".
	 */
	public static final String Content = "pc"; // Contents

	public static final String OriginatingTimestamp = "ot"; // Originating
															// Timestamp

	public static final String RequestExpirationTimestamp = "rqet"; // Request
																	// Expiration
																	// Timestamp

	public static final String ResultExpirationTimestamp = "rset"; // Result
																	// Expiration
																	// Timestamp

	public static final String OperationExecutionTime = "oet"; // Operation
																// Execution
																// Time

	public static final String ResponseType = "rt"; // Response Type

	public static final String ResultPersistence = "rp"; // Result Persistence

	/**
	 * ResultContent uses "rcn", the same value as requestContextNotification, so an element named
	 * rcn matches both constants.
	 */
	public static final String ResultContent = "rcn"; // Result Content

	/**
	 * EventCategory has the same value "ec" as eventCat further down, so either constant yields
	 * the same element name.
	 */
	public static final String EventCategory = "ec";// Event Category

	public static final String DeliveryAggregation = "da";// Delivery
															// Aggregation

	public static final String GroupRequestIdentifier = "gid"; // Group Request
																// ID

	public static final String FilterCriteria = "fc"; // Filter Criteria
														// ("filterCriteria"),
	public static final String createdBefore = "crb"; // ("createdBefore"),
	/**
	 * From createdBefore through filterUsage, the keys are the conditions nested under
	 * FilterCriteria. They have lowercase Java names, and most of their values are three letters
	 * long.
	 */
	public static final String createdAfter = "cra"; // ("createdAfter"),
	public static final String modifiedSince = "ms"; // ("modifiedSince"),
	public static final String unmodifiedSince = "us"; // ("unmodifiedSince"),
	public static final String stateTagSmaller = "sts"; // ("stateTagSmaller"),
	public static final String stateTagBigger = "stb";
	public static final String expireBefore = "exb";
	public static final String expireAfter = "exa";
	public static final String labels = "lbl";
	public static final String resourceType = "rty";
	public static final String sizeAbove = "sza";
	public static final String sizeBelow = "szb";
	public static final String contentType = "cty";
	public static final String limit = "lim";
	public static final String attribute = "atr";
	public static final String filterUsage = "fu";// Filter Usage

	public static final String DiscoveryResultType = "drt"; // Discovery Result
															// Type

	public static final String ResponseStatusCode = "rsc";

	/** oneM2M General Resource Attribute **/
	public static final String requestPrimitive = "req";
	/**
	 * The requestPrimitive key just above has the same value "req" as the resource name request
	 * further down, so both constants produce one element name.
	 */
	public static final String responsePrimitive = "rsp";
	/**
	 * From here on, the values are attribute keys of resources rather than primitive parameters.
	 */
	public static final String accessControlPolicyIDs = "acpi";
	public static final String announcedAttribute = "aa";
	public static final String announceTo = "at";
	public static final String creationTime = "ct";
	public static final String expirationTime = "et";
	public static final String lastModifiedTime = "lt";
	public static final String parentID = "pi";
	public static final String resourceID = "ri";
	public static final String stateTag = "st";
	public static final String resourceName = "rn";
	public static final String privileges = "pv";
	public static final String selfPrivileges = "pvs";
	public static final String AppID = "api";
	public static final String AEID = "aei";
	public static final String appName = "apn";
	public static final String pointOfAccess = "poa";

	public static final String ontologyRef = "or";
	public static final String nodeLink = "nl";
	public static final String maxNrOfInstances = "mni";
	public static final String maxByteSize = "mbs";
	public static final String maxInstanceAge = "mia";
	/**
	 * currentNrOfInstances "cni" and currentByteSize "cbs" pair with the limits maxNrOfInstances
	 * "mni" and maxByteSize "mbs" above.
	 */
	public static final String currentNrOfInstances = "cni";
	public static final String currentByteSize = "cbs";
	public static final String latest = "la";

	public static final String locationID = "li";
	public static final String contentInfo = "cnf";
	public static final String contentSize = "cs";
	/**
	 * LongPollingThread.getContent looks up "con" first in a polling response body. It falls back
	 * to the literal "content" only when this lookup returns null or an empty string, so changing
	 * this value changes what that method finds.
	 */
	public static final String content = "con";

	public static final String cseType = "cst";
	public static final String CSEID = "csi";
	public static final String supportedResourceType = "srt";

	public static final String notificationCongestionPolicy = "ncp";

	public static final String source = "sr";
	public static final String target = "tg";
	public static final String lifespan = "ls";
	/**
	 * eventCat repeats the "ec" value of EventCategory.
	 */
	public static final String eventCat = "ec";
	public static final String deliveryMetaData = "dmd";

	public static final String aggregatedRequest = "arq";
	public static final String eventID = "evi";
	/**
	 * eventType maps to "net", while eventID, evenStart and eventEnd use values that start with
	 * "ev".
	 */
	public static final String eventType = "net";
	public static final String evenStart = "evs";
	public static final String eventEnd = "eve";

	public static final String operationType = "opt";
	public static final String dataSize = "ds";
	public static final String execStatus = "exs";
	public static final String execResult = "exr";

	public static final String execDisable = "exd";
	public static final String execTarget = "ext";
	public static final String execMode = "exm";
	public static final String execFrequency = "exf";
	public static final String execDelay = "exy";
	public static final String execNumber = "exn";
	public static final String execReqArgs = "exra";
	public static final String execEnable = "exe";

	public static final String memberType = "mt";
	/**
	 * currentNrOfMembers "cnm" pairs with maxNrOfMembers "mnm", in the same way as the instance
	 * counters above.
	 */
	public static final String currentNrOfMembers = "cnm";
	public static final String maxNrOfMembers = "mnm";
	public static final String memberID = "mid";
	public static final String membersAccessControlPolicyIDs = "macp";
	public static final String memberTypeValidated = "mtv";
	public static final String consistencyStrategy = "csy";

	public static final String groupName = "gn";
	public static final String locationSource = "los";
	public static final String locationUpdatePeriod = "lou";
	public static final String locationTargetId = "lot";
	public static final String locationServer = "lor";
	public static final String locationContainerID = "loi";
	public static final String locationContainerName = "lon";
	public static final String locationStatus = "lost";

	public static final String serviceRoles = "svr";
	public static final String description = "dc";
	public static final String cmdType = "cmt";
	public static final String mgmtDefinition = "mgd";
	public static final String objectIDs = "obis";
	public static final String objectPaths = "obps";

	public static final String nodeID = "ni";
	public static final String hostedCSELink = "hcl";
	public static final String M2MExtID = "mei";
	public static final String TriggerRecipientID = "tri";

	public static final String requestReachability = "rr";
	public static final String originator = "og";
	public static final String metaInformation = "mi";
	public static final String requestStatus = "rs";
	public static final String operationResult = "ol";
	/**
	 * operation "opn" differs from the request parameter Operation "op", even though their Java
	 * names differ only in the case of the first letter.
	 */
	public static final String operation = "opn";
	public static final String requestID = "rid";

	public static final String scheduleElement = "se";
	public static final String deviceIdentifier = "di";

	public static final String statsCollectID = "sci";
	public static final String collectingEntityID = "cei";
	public static final String collectedEntityID = "cdi";
	public static final String status = "ss";
	public static final String statsRuleStatus = "srs";
	public static final String statModel = "sm";
	public static final String collectPeriod = "cp";

	public static final String eventNotificationCriteria = "enc";
	public static final String expirationCounter = "exc";
	public static final String notificationURI = "nu";
	public static final String notificationForwardingURI = "nfu";
	public static final String batchNotify = "bn";
	public static final String rateLimit = "rl";
	public static final String preSubscriptionNotify = "psn";
	public static final String pendingNotification = "pn";
	public static final String notificationStoragePriority = "nsp";
	public static final String latestNotify = "ln";
	public static final String notificationContentType = "nct";
	public static final String notificationEventCat = "nec";
	public static final String subscriberURI = "su";

	public static final String version = "vr";
	public static final String URL = "url";
	public static final String update = "ud";
	public static final String updateStatus = "uds";
	public static final String install = "in";
	public static final String uninstall = "un";
	public static final String installStatus = "ins";
	public static final String activate = "act";
	public static final String deactivate = "dea";
	public static final String activateStatus = "acts";
	public static final String memAvailable = "mma";
	public static final String memTotal = "mmt";
	public static final String areaNwkType = "ant";
	public static final String listOfDevices = "ldv";
	public static final String devId = "dvd";
	public static final String devType = "dvt";
	public static final String areaNwkId = "awi";

	public static final String sleepInterval = "sli";
	public static final String sleepDuration = "sld";
	public static final String listOfNeighbors = "lnh";
	public static final String batteryLevel = "btl";
	public static final String batteryStatus = "bts";
	public static final String deviceLabel = "dlb";
	public static final String manufacturer = "man";
	public static final String model = "mod";
	public static final String deviceType = "dty";
	public static final String fwVersion = "fwv";
	public static final String swVersion = "swv";
	public static final String hwVersion = "hwv";

	public static final String capabilityName = "can";
	public static final String attached = "att";
	public static final String capabilityActionStatus = "cas";
	public static final String enable = "ena";
	public static final String disable = "dis";
	public static final String currentState = "cus";
	public static final String reboot = "rbo";
	public static final String factoryReset = "far";
	public static final String logTypeId = "lgt";
	public static final String logData = "lgd";
	public static final String logActionStatus = "lgs";
	public static final String logStart = "lga";
	public static final String logStop = "lgo";

	/**
	 * name "nam" is a third name-like key, separate from Name "nm" and resourceName "rn".
	 */
	public static final String name = "nam";
	public static final String mgmtLink = "cmlk";
	public static final String order = "od";

	public static final String defEcValue = "dev";

	public static final String requestOrigin = "ror";
	public static final String requestContext = "rct";
	/**
	 * requestContextNotification repeats the "rcn" value of ResultContent.
	 */
	public static final String requestContextNotification = "rcn";
	public static final String requestCharacteristics = "rch";

	public static final String applicableEventCategories = "aecs";
	public static final String applicableEventCategory = "aec";
	/**
	 * The default keys start with d and the limit keys start with l, following the request
	 * parameter keys. For example, RequestExpirationTimestamp "rqet" becomes "dqet" here and
	 * "lqet" under limitsRequestExpTime.
	 */
	public static final String defaultRequestExpTime = "dqet";
	public static final String defaultResultExpTime = "dset";
	public static final String defaultOpExecTime = "doet";
	public static final String defaultRespPersistence = "drp";
	public static final String defaultDelAggregation = "dda";
	public static final String limitsEventCategory = "lec";
	public static final String limitsRequestExpTime = "lqet";
	public static final String limitsResultExpTime = "lset";
	public static final String limitsOpExecTime = "loet";
	public static final String limitsRespPersistence = "lrp";
	public static final String limitsDelAggregation = "lda";
	public static final String targetNetwork = "ttn";
	public static final String minReqVolume = "mrv";
	public static final String backOffParameters = "bop";
	public static final String otherConditions = "ohc";
	public static final String maxBufferSize = "mbfs";
	public static final String storagePriority = "sgp";
	/**
	 * applicableCredIDs "aci" has the same value as accessId further down.
	 */
	public static final String applicableCredIDs = "aci"; // applicableCredIDs

	public static final String allowedAppIDs = "aai";

	public static final String allowedAEs = "aae";

	/** oneM2M Resource Name Definition **/

	public static final String accessControlPolicy = "acp"; // accessControlPolicy

	/**
	 * Resource type names start here. Announced variants append an uppercase A to the base name,
	 * so acp becomes acpA. Comparing with String.equals is case-sensitive, so "acpA" and "acpa" do
	 * not match.
	 */
	public static final String accessControlPolicyAnnc = "acpA"; // accessControlPolicyAnnc
																	// (announced
																	// ACP)

	public static final String AE = "ae"; // AE
	/**
	 * The Java names AE and AEAnnc are uppercase, but their values "ae" and "aeA" are not.
	 */
	public static final String AEAnnc = "aeA"; // AEAnnc (announced AE)
	public static final String container = "cnt"; // container
	public static final String containerAnnc = "cntA"; // containerAnnc
														// (announced container)
	public static final String contentInstance = "cin"; // contentInstance
	public static final String contentInstanceAnnc = "cinA"; // contentInstanceAnnc
																// (announced
																// contentInstance)
	public static final String CSEBase = "csb"; // CSEBase
	public static final String delivery = "dlv"; // delivery
	public static final String eventConfig = "evcg"; // eventConfig

	public static final String execInstance = "exin"; // execInstance
	public static final String fanOutPoint = "fopt"; // fanOutPoint/fopt
	public static final String group = "grp"; // group
	public static final String groupAnnc = "grpA"; // groupAnnc (announced
													// group)
	public static final String locationPolicy = "lcp"; // locationPolicy/lcp
	public static final String locationPolicyAnnc = "lcpA"; // locationPolicyAnnc/lcpA
															// (announced
															// locationPolicy
															// /lcp)
	public static final String m2mServiceSubscriptionProfile = "mssp"; // m2mServiceSubscriptionProfile/mssp

	public static final String mgmtCmd = "mgc"; // mgmtCmd
	public static final String mgmtObj = "mgo"; // mgmtObj
	public static final String mgmtObjAnnc = "mgoA"; // mgmtObjAnnc (announced
														// mgmtObj/mgo)
	public static final String node = "nod"; // node
	public static final String nodeAnnc = "nodA"; // nodeAnnc (announced node)

	public static final String pollingChannel = "pch"; // pollingChannel
	/**
	 * pollingChannelURI "pcu" is an attribute key, not a resource name like pollingChannel "pch".
	 */
	public static final String pollingChannelURI = "pcu"; // pollingChannelURI

	public static final String remoteCSE = "csr"; // remoteCSE
	public static final String remoteCSEAnnc = "csrA"; // remoteCSEAnnc
														// (announced
														// remoteCSE)
	public static final String request = "req"; // request
	public static final String schedule = "sch"; // schedule
	public static final String scheduleAnnc = "schA"; // scheduleAnnc (announced
														// schedule)
	public static final String serviceSubscribedAppRule = "asar"; // serviceSubscribedAppRule/asar
	public static final String serviceSubscribedNode = "svsn"; // serviceSubscribedNode/svsn

	public static final String statsCollect = "stcl"; // statsCollect/stcl
	public static final String statsConfig = "stcg"; // statsConfig/stcg

	public static final String subscription = "sub"; // subscription
	public static final String firmware = "fwr"; // firmware
	public static final String software = "swr"; // software
	public static final String memory = "mem"; // memory
	public static final String areaNwkInfo = "ani"; // areaNwkInfo
	public static final String areaNwkDeviceInfo = "andi"; // areaNwkDeviceInfo/andi
	public static final String battery = "bat"; // battery
	public static final String deviceInfo = "dvi"; // deviceInfo
	public static final String deviceCapability = "dvc"; // deviceCapability/dvc
	public static final String eventLog = "evl"; // eventLog

	public static final String cmdhPolicy = "cmp"; // cmdhPolicy
	public static final String activeCmdhPolicy = "acmp"; // activeCmdhPolicy

	public static final String cmdhDefaults = "cmdf"; // cmdhDefaults
	public static final String cmdhDefEcValue = "cmdv"; // cmdhDefEcValue

	public static final String cmdhEcDefParamValues = "cmpv"; // cmdhEcDefParamValues

	public static final String cmdhLimits = "cml"; // cmdhLimits
	public static final String cmdhNetworkAccessRules = "cmnr"; // cmdhNetworkAccessRules
	public static final String cmdhNwAccessRule = "cmwr"; // cmdhNwAccessRule
	public static final String cmdhBuffer = "cmbf"; // cmdhBuffer

	public static final String resourceStatus = "rss"; // resourceStatus
	public static final String operationMonitor = "om"; // operationMonitor

	public static final String eventCatType = "ect";
	public static final String eventCatNo = "ecn";
	public static final String number = "num";
	public static final String duration = "dur";
	/**
	 * notification maps to "sgn", while notificationEvent and the earlier notification attributes
	 * use values that start with n.
	 */
	public static final String notification = "sgn";

	public static final String notificationEvent = "nev";
	public static final String verificationRequest = "vrq";
	public static final String subscriptionDeletion = "sud";
	public static final String subscriptionReference = "sur";

	public static final String creator = "cr";
	/**
	 * accessId repeats the "aci" value of applicableCredIDs.
	 */
	public static final String accessId = "aci";
	public static final String MSISDN = "msd";
	public static final String action = "acn";

	public static final String childResource = "ch";
	public static final String aggregatedNotification = "agn";

	/**
	 * The class declares no constructor, so Java supplies a public no-argument one. All members
	 * are static, so no instance is needed to read them.
	 */
	public static final String aggregatedResponse = "agr";

}
