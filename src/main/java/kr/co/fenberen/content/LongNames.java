/*
 * Holds string constants only: a first block maps long resource-type names to short codes such as
 * container to cnt, later blocks give full type names, the filter words latest and oldest in short
 * and long form, and attribute names. Every member is public static final and set from a literal,
 * so each is a compile-time constant that javac copies into the classes that use it; after
 * changing a value, every user must be recompiled, not only this class. No method converts between
 * the forms, so callers pick the constant they need.
 */
package kr.co.fenberen.content;

/**
 * Groups differ in identifier case, so one word can name two fields: container holds cnt while
 * CONTAINER holds container, and latest holds la while LATEST holds latest. Java identifiers are
 * case-sensitive, so these never clash, yet they return different strings for the same word.
 */
public class LongNames {
	/** Resource Types */
	public static final String accessControlPolicy 			= "acp";
	/**
	 * Each announced variant is the base code with a capital A added, e.g. acp gives acpA; the
	 * same holds for aeA, cntA, cinA, grpA, lcpA, mgoA, nodA, csrA and schA, so code that builds a
	 * name by appending A matches these constants.
	 */
	public static final String accessControlPolicyAnnc 		= "acpA";
	public static final String AE 							= "ae";
	public static final String AEAnnc 						= "aeA";
	/**
	 * As compile-time constants these may serve as case labels in a switch on a String, which
	 * compares with equals, so matching is exact and case-sensitive.
	 */
	public static final String container 					= "cnt";
	public static final String containerAnnc 				= "cntA";
	public static final String contentInstance 				= "cin";
	public static final String contentInstanceAnnc 			= "cinA";
	public static final String CSEBase 						= "csb";
	public static final String delivery 					= "dlv";
	public static final String eventConfig 					= "evcg";
	public static final String execInstance 				= "exin";
	public static final String fanOutPoint 					= "fopt";
	public static final String group 						= "grp";
	public static final String groupAnnc 					= "grpA";
	public static final String locationPolicy 				= "lcp";
	public static final String locationPolicyAnnc 			= "lcpA";
	public static final String m2mServiceSubscriptionProfile 	= "mssp";
	public static final String mgmtCmd 							= "mgc";
	public static final String mgmtObj 							= "mgo";
	public static final String mgmtObjAnnc 						= "mgoA";
	public static final String node 							= "nod";
	public static final String nodeAnnc 						= "nodA";
	/**
	 * pollingChannel is pch and pollingChannelURI is pcu, a different code; InAeContent keeps its
	 * own pch_ prefix for polling-channel names as a separate literal, so editing pch here leaves
	 * that prefix unchanged.
	 */
	public static final String pollingChannel 					= "pch";
	public static final String pollingChannelURI 				= "pcu";
	public static final String remoteCSE 						= "csr";
	public static final String remoteCSEAnnc 					= "csrA";
	public static final String request 							= "req";
	public static final String schedule 						= "sch";
	public static final String scheduleAnnc 					= "schA";
	public static final String serviceSubscribedAppRule 		= "asar";
	public static final String serviceSubscribedNode 			= "svsn";
	public static final String statsCollect 					= "stcl";
	public static final String statsConfig 						= "stcg";
	public static final String subscription 					= "sub";

	/**
	 * These codes follow after a blank line and are independent of mgmtObj above; nothing in this
	 * class links fwr, swr, mem or the others to mgo.
	 */
	public static final String firmware 						= "fwr";
	public static final String software 						= "swr";
	public static final String memory 							= "mem";
	public static final String areaNwkInfo 						= "ani";
	public static final String areaNwkDeviceInfo 				= "andi";
	public static final String battery 							= "bat";
	public static final String deviceInfo 						= "dvi";
	public static final String deviceCapability 				= "dvc";
	public static final String eventLog 						= "evl";
	/**
	 * Several cmdh codes share leading letters, such as cmp, cmpv and acmp, or cmdf and cmdv, so
	 * code that tests with startsWith instead of equals would take one code for another.
	 */
	public static final String cmdhPolicy 						= "cmp";
	public static final String activeCmdhPolicy 				= "acmp";
	public static final String cmdhDefaults 					= "cmdf";
	public static final String cmdhDefEcValue 					= "cmdv";
	public static final String cmdhEcDefParamValues 			= "cmpv";
	public static final String cmdhLimits 						= "cml";
	public static final String cmdhNetworkAccessRules 			= "cmnr";
	public static final String cmdhNwAccessRule 				= "cmwr";
	public static final String cmdhBuffer 						= "cmbf";

	/** Content Instance filter operations */
	public static final String latest 							= "la";
	public static final String oldest 							= "ol";

	/** Resource types */
	public static final String ACCESSCONTROLPOLICY 			= "accessControlPolicy";
	public static final String CSEBASE 						= "CSEBase";
	public static final String REMOTECSE 					= "remoteCSE";
	public static final String CONTAINER 					= "container";
	public static final String CONTENTINSTANCE 				= "contentInstance";
	public static final String SUBSCRIPTION 				= "subscription";
	public static final String SCHEDULE 					= "schedule";
	public static final String LOCATIONPOLICY 				= "locationPolicy";
	public static final String DELIVERY 					= "delivery";
	public static final String REQUEST 						= "request";
	public static final String GROUP 						= "group";
	public static final String FANOUTPOINT 					= "fanOutPoint";
	public static final String MGMTOBJ 						= "mgmtObj";
	public static final String MGMTCMD 						= "mgmtCmd";
	public static final String EXECINSTANCE 				= "execInstance";
	public static final String NODE 						= "node";
	public static final String M2MSERVICESUBSCRIPTIONPROFILE = "m2mServiceSubscriptionProfile";
	public static final String SERVICESUBSCRIBEDNODE 		= "serviceSubscribedNode";
	public static final String POLLINGCHANNEL 				= "pollingChannel";
	public static final String POLLINGCHANNELURI 			= "pollingChannelURI";
	public static final String STATSCONFIG 					= "statsConfig";
	public static final String EVENTCONFIG 					= "eventConfig";
	public static final String STATSCOLLECT 				= "statsCollect";
	/**
	 * ANNOUNCEMENT has no short code in the first block, and AE and the announced variants there
	 * have no long form here.
	 */
	public static final String ANNOUNCEMENT 				= "announcement";

	/** Content Instance filter operations */
	public static final String LATEST 						= "latest";
	public static final String OLDEST 						= "oldest";

	/** Common attribute names */
	public static final String ResourceType 				= "resourceType";
	public static final String ResourceID 					= "resourceID";
	public static final String ParentID 					= "parentID";
	public static final String AccessControlPolicyIDs 		= "accessControlPolicyIDs";
	public static final String CreationTime 				= "creationTime";
	public static final String ExpirationTime 				= "expirationTime";
	public static final String LastModifiedTime 			= "lastModifiedTime";
	public static final String StateTag 					= "stateTag";
	public static final String Labels 						= "labels";
	public static final String Link 						= "link";
	public static final String AnnounceTo 					= "announceTo";
	public static final String AnnouncedAttribute 			= "announcedAttribute";

	/**
	 * Some values are hyphenated, capitalised header-style names: AE-ID, App-ID, CSE-ID,
	 * M2M-Ext-ID, M2M-Sub-ID and Trigger-Recipient-ID, so they cannot be derived from the
	 * identifier by changing case alone.
	 */
	public static final String AEID 						= "AE-ID";
	public static final String AggregatedRequest 			= "aggregatedRequest";
	public static final String AppID 						= "App-ID";
	public static final String AppName 						= "appName";
	public static final String BatchNotify 					= "batchNotify";
	public static final String CmdType 						= "cmdType";
	public static final String CollectedEntityID 			= "collectedEntityID";
	public static final String CollectingEntityID 			= "collectingEntityID";
	public static final String CollectPeriod 				= "collectPeriod";
	public static final String ConsistencyStrategy 			= "consistencyStrategy";
	public static final String Content 						= "content";
	public static final String ContentInfo 					= "contentInfo";
	public static final String ContentSize 					= "contentSize";
	public static final String Creator 						= "creator";
	public static final String CSEID 						= "CSE-ID";

	public static final String CseType 						= "cseType";
	public static final String CurrentByteSize 				= "currentByteSize";
	public static final String CurrentNrOfInstances 		= "currentNrOfInstances";
	public static final String CurrentNrOfMembers 			= "currentNrOfMembers";
	public static final String DataSize 					= "dataSize";
	public static final String DeliveryMetaData 			= "deliveryMetaData";
	public static final String Description 					= "description";

	public static final String DeviceIdentifier 			= "deviceIdentifier";
	public static final String EventCat 					= "eventCat";
	public static final String EventEnd 					= "eventEnd";
	/**
	 * The identifiers EeventID and EeventNotificationCriteria begin with Ee, while their values
	 * begin with event; references must use the identifiers exactly as spelled.
	 */
	public static final String EeventID 					= "eventID";
	public static final String EeventNotificationCriteria 	= "eventNotificationCriteria";
	public static final String EventStart 					= "eventStart";
	public static final String EventType 					= "eventType";
	public static final String ExecDelay 					= "execDelay";
	public static final String ExecDisable 					= "execDisable";
	public static final String ExecEnable 					= "execEnable";
	public static final String ExecFrequency 				= "execFrequency";
	public static final String ExecMode 					= "execMode";
	public static final String ExecNumber 					= "execNumber";
	public static final String ExecReqArgs 					= "execReqArgs";
	public static final String ExecResult 					= "execResult";
	public static final String ExecStatus 					= "execStatus";
	public static final String ExecTarget 					= "execTarget";
	public static final String ExpirationCounter 			= "expirationCounter";
	public static final String GroupID 						= "groupID";
	public static final String GroupName 					= "groupName";
	public static final String HostedCSEID 					= "hostedCSEID";

	public static final String LatestNotify 				= "latestNotify";
	public static final String Lifespan 					= "lifespan";
	public static final String LocationContainerID 			= "locationContainerID";
	public static final String LocationContainerName 		= "locationContainerName";
	public static final String LocationID 					= "locationID";
	public static final String LocationServer 				= "locationServer";
	public static final String LocationSource 				= "locationSource";
	public static final String LocationStatus 				= "locationStatus";
	/**
	 * Here the value ends in Id, whereas resourceID, requestID, nodeID and groupID end in ID; a
	 * case-sensitive comparison against locationTargetID would not match this constant.
	 */
	public static final String LocationTargetId 			= "locationTargetId";
	public static final String LocationUpdatePeriod 		= "locationUpdatePeriod";

	// Long polling을 위한 attr
	public static final String LongPollingURI 				= "longPollingURI";

	public static final String M2MExtID 					= "M2M-Ext-ID";
	public static final String M2MSubID 					= "M2M-Sub-ID";
	public static final String MaxByteSize 					= "maxByteSize";
	public static final String MaxInstanceAge 				= "maxInstanceAge";
	public static final String MaxNrOfInstances 			= "maxNrOfInstances";
	public static final String MaxNrOfMembers 				= "maxNrOfMembers";
	public static final String MembersAccessControlPolicyIDs = "membersAccessControlPolicyIDs";
	public static final String MemberID 					= "memberID";
	public static final String MemberType 					= "memberType";
	public static final String MemberTypeValidated 			= "memberTypeValidated";
	public static final String MetaInformation 				= "metaInformation";
	public static final String MgmtDefinition 				= "mgmtDefinition";
	public static final String MgmtLink 					= "mgmtLink";
	public static final String Name 						= "name";
	public static final String NodeID 						= "nodeID";
	public static final String NodeLink 					= "nodeLink";
	public static final String Notification 				= "notification";
	public static final String NotificationCongestionPolicy = "notificationCongestionPolicy";
	public static final String NotificationEvent 			= "notificationEvent";
	public static final String NotificationEventCat 		= "notificationEventCat";
	public static final String NotificationForwardingURI 	= "notificationForwardingURI";
	public static final String NotificationStoragePriority 	= "notificationStoragePriority";

	public static final String NotificationContentType = "notificationContentType";

	/**
	 * URI endings stay upper case in the values too, as in notificationURI, subscriberURI and
	 * notificationForwardingURI, unlike the lower-case short code pcu for pollingChannelURI.
	 */
	public static final String NotificationURI 				= "notificationURI";
	public static final String ObjectIDs 					= "objectIDs";
	public static final String ObjectPaths 					= "objectPaths";
	public static final String OntologyRef 					= "ontologyRef";
	public static final String Operation 					= "operation";
	public static final String OperationMonitor 			= "operationMonitor";
	public static final String OperationResult 				= "operationResult";
	public static final String Originator 					= "originator";
	public static final String PendingNotification 			= "pendingNotification";
	public static final String PointOfAccess 				= "pointOfAccess";
	public static final String PreSubscriptionNotify 		= "preSubscriptionNotify";
	public static final String Privileges 					= "privileges";
	public static final String RateLimit 					= "rateLimit";
	public static final String Reference 					= "reference";
	public static final String Representation 				= "representation";
	public static final String ResourceStatus 				= "resourceStatus";
	public static final String RequestID 					= "requestID";
	public static final String RequestReachability 			= "requestReachability";
	public static final String RequestStatus 				= "requestStatus";
	public static final String ScheduleElement 				= "scheduleElement";
	public static final String SelfPrivileges 				= "selfPrivileges";
	public static final String ServiceRoles 				= "serviceRoles";
	public static final String Source 						= "source";
	public static final String StatModel 					= "statModel";
	public static final String StatsCollectID 				= "statsCollectID";
	public static final String Status 						= "status";
	public static final String SubscriberURI 				= "subscriberURI";
	public static final String SubscriptionDeletion 		= "subscriptionDeletion";
	public static final String SubscriptionReference 		= "subscriptionReference";
	public static final String SupportedResourceType 		= "supportedResourceType";
	public static final String Target 						= "target";
	public static final String TransactionType 				= "transactionType";

	public static final String TriggerRecipientID = "Trigger-Recipient-ID";
	public static final String VerificationRequest = "verificationRequest";
	public static final String ChildResource = "childResource";

	/**
	 * Id and Type hold the bare words id and type, separate from ResourceID and ResourceType,
	 * whose values are resourceID and resourceType.
	 */
	public static final String Id = "id";
	public static final String Type = "type";
}
