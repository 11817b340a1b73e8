package com.peldedor.yky.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class YkyProto {

    static final Descriptors.Descriptor internal_static_yky_QuestionInfo_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_yky_QuestionInfo_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_yky_QuestionTabInfoList_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_yky_QuestionTabInfoList_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_yky_QuestionTabInfo_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_yky_QuestionTabInfo_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\tyky.proto\u0012\u0003yky\"\u00FE\b\n\fQuestionInfo\u0012\n\n\u0002id" +
                        "\u0018\u0001 \u0001(\u0003\u0012\u000E\n\u0006onlyId\u0018\u0002 \u0001(\u0003\u0012\u0010\n\b" +
                        "isChange\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tbatchType\u0018\u0004 \u0001" +
                        "(\u0005\u0012\u001B\n\u0013yfContractorOrderId\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nqu" +
                        "estionNo\u0018\u0006 \u0001(\t\u0012\u001B\n\u0013busBuildingRoomNa" +
                        "me\u0018\u0007 \u0001(\t\u0012\u001B\n\u0013busBuildingPartName\u0018\b \u0001(\t\u0012\u001B" +
                        "\n\u0013busQuestionItemName\u0018\t \u0001(\t\u0012\u001F\n\u0017busQuestio" +
                        "nItemFullName\u0018\n \u0001(\t\u0012\u001F\n\u0017questionItemDescrip" +
                        "tion\u0018\u000B \u0001(\t\u0012\u000E\n\u0006remark\u0018\f \u0001(\t\u0012\u0012\n\ncrea" +
                        "teName\u0018\r \u0001(\t\u0012\u000F\n\u0007backNum\u0018\u000E \u0001(\u0005\u0012\u0013\n" +
                        "\u000boperateType\u0018\u000F \u0001(\u0005\u0012\u0013\n\u000boperateTime\u0018" +
                        "\u0010 \u0001(\u0003\u0012\u0019\n\u0011virtualBuildingId\u0018\u0011 \u0001(\u0005\u0012\u0019\n\u0011urg" +
                        "encySourceName\u0018\u0012 \u0001(\t\u0012\u0017\n\u000furgencySourceId\u0018\u0013" +
                        " \u0001(\u0005\u0012\u0016\n\u000equestionReason\u0018\u0014 \u0001(\t\u0012\u001C\n\u0014pre" +
                        "viewImageLocalUrl\u0018\u0015 \u0001(\t\u0012\u0010\n\bbackName\u0018\u0016 \u0001(\t\u0012" +
                        "\u001D\n\u0015completeTimeOutReason\u0018\u0017 \u0001(\t\u0012\u0016\n\u000ecompleteR" +
                        "emark\u0018\u0018 \u0001(\t\u0012\u000E\n\u0006status\u0018\u0019 \u0001(\u0005\u0012\u0012\n\ncre" +
                        "ateTime\u0018\u001A \u0001(\u0003\u0012\u0012\n\npassRemark\u0018\u001B \u0001(\t\u0012\u0015\n" +
                        "\rrepairEndTime\u0018\u001C \u0001(\u0003\u0012\u0010\n\bbackTime\u0018\u001D \u0001(\u0003\u0012\u0013" +
                        "\n\u000byfBatchName\u0018\u001E \u0001(\t\u0012\u0012\n\nbackReason\u0018\u001F \u0001(\t\u0012" +
                        "\u0012\n\nbackRemark\u0018  \u0001(\t\u0012\u0014\n\fcompleteName\u0018! \u0001(\t\u0012" +
                        "\u0014\n\fcompleteTime\u0018\" \u0001(\u0003\u0012\u0010\n\bpassName\u0018# \u0001(\t\u0012" +
                        "\u0010\n\bpassTime\u0018$ \u0001(\u0003\u0012\u0018\n\u0010backImageHttpUrl\u0018%" +
                        " \u0003(\t\u0012\u0014\n\fimageHttpUrl\u0018& \u0003(\t\u0012\u001C\n\u0014comple" +
                        "teImageHttpUrl\u0018\' \u0003(\t\u0012\u0018\n\u0010passImageHttpUrl\u0018" +
                        "( \u0003(\t\u0012\u001A\n\u0012passImageLocalPath\u0018) \u0003(\t\u0012\u0016\n\u000ep" +
                        "assImageNames\u0018* \u0003(\t\u0012\u001B\n\u0013backImageHttpUr" +
                        "lStr\u0018+ \u0001(\t\u0012\u0017\n\u000fimageHttpUrlStr\u0018, \u0001(\t" +
                        "\u0012\u001F\n\u0017completeImageHttpUrlStr\u0018- \u0001(\t\u0012\u001B\n\u0013" +
                        "passImageHttpUrlStr\u0018. \u0001(\t\u0012\u001D\n\u0015passImageLoc" +
                        "alPathStr\u0018/ \u0001(\t\u0012\u0019\n\u0011passImageNamesStr\u00180 \u0001" +
                        "(\t\"9\n\u0013QuestionTabInfoList\u0012\"\n\u0004info\u0018" +
                        "\u0001 \u0003(\u000b2\u0014.yky.QuestionTabInfo\"\u00E9" +
                        "\r\n\u000FQuestionTabInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012" +
                        "\u000E\n\u0006onlyId\u0018\u0002 \u0001(\u0003\u0012\f\n\u0004type\u0018\u0003 \u0001(" +
                        "\u0003\u0012\u000F\n\u0007batchId\u0018\u0004 \u0001(\u0003\u0012\u0016\n\u000ebuildingU" +
                        "nitId\u0018\u0005 \u0001(\u0003\u0012\u0010\n\bisChange\u0018\u0006 \u0001(\u0005\u0012\r\n" +
                        "\u0005isAdd\u0018\u0007 \u0001(\u0005\u0012\u0013\n\u000boperateType\u0018\b \u0001(\u0005\u0012" +
                        "\u0013\n\u000boperateTime\u0018\t \u0001(\u0003\u0012\u001B\n\u0013yfContractorOrderId" +
                        "\u0018\n \u0001(\u0003\u0012\u0012\n\nquestionNo\u0018\u000B \u0001(\t\u0012\u001B\n" +
                        "\u0013busHouseTypeImageId\u0018\f \u0001(\u0005\u0012\u0017\n\u000fbuildingFloo" +
                        "rId\u0018\r \u0001(\u0003\u0012\u000E\n\u0006roomId\u0018\u000E \u0001(\u0003\u0012\u001C\n\u0014bui" +
                        "ldingRoomFullName\u0018\u000F \u0001(\t\u0012\u0018\n\u0010buildingPartName" +
                        "\u0018\u0010 \u0001(\t\u0012\u0017\n\u000fbuildiingPartId\u0018\u0011 \u0001(\u0003\u0012\u0013\n\u000bhou" +
                        "seTypeId\u0018\u0012 \u0001(\u0003\u0012\u0018\n\u0010questionReasonId\u0018\u0013 \u0001(" +
                        "\t\u0012\u0016\n\u000equestionReason\u0018\u0014 \u0001(\t\u0012\u001C\n\u0014questionIt" +
                        "emFullName\u0018\u0015 \u0001(\t\u0012\u0019\n\u0011busQuestionItemId\u0018\u0016 " +
                        "\u0001(\u0003\u0012\u0018\n\u0010questionItemName\u0018\u0017 \u0001(\t\u0012\u001C\n\u0014b" +
                        "usContractorOtherId\u0018\u0018 \u0001(\u0003\u0012\u001F\n\u0017questionI" +
                        "temDescription\u0018\u0019 \u0001(\t\u0012\u0013\n\u000bbusQuestion\u0018\u001A \u0001" +
                        "(\t\u0012\u000E\n\u0006remark\u0018\u001B \u0001(\t\u0012\u000E\n\u0006status\u0018\u001C \u0001(\u0005" +
                        "\u0012\u0014\n\fcreateUserId\u0018\u001D \u0001(\t\u0012\u0012\n\ncreateName\u0018\u001E" +
                        " \u0001(\t\u0012\u0012\n\ncreateTime\u0018\u001F \u0001(\u0003\u0012\u001C\n\u0014pre" +
                        "viewImageLocalUrl\u0018  \u0001(\t\u0012\u0017\n\u000fbusContractorId\u0018" +
                        "! \u0001(\u0003\u0012\u0019\n\u0011busContractorName\u0018\" \u0001(\t\u0012\u001E\n\u0016bu" +
                        "sContractorOtherName\u0018# \u0001(\t\u0012\u0013\n\u000burgencyFlag\u0018$ \u0001(\u0005\u0012" +
                        "\u0015\n\rrepairEndTime\u0018% \u0001(\u0003\u0012\u0010\n\bbackName\u0018& \u0001(\t\u0012\u0010\n" +
                        "\bbackTime\u0018\' \u0001(\u0003\u0012\u000F\n\u0007backNum\u0018( \u0001(\u0005\u0012\u0012" +
                        "\n\nbackReason\u0018) \u0001(\t\u0012\u0012\n\nbackRemark\u0018* \u0001(\t\u0012\u0014\n\f" +
                        "completeName\u0018+ \u0001(\t\u0012\u0014\n\fcompleteTime\u0018, \u0001(\u0003\u0012" +
                        "\u0018\n\u0010completeTimeLong\u0018- \u0001(\u0003\u0012\u001D\n\u0015completeTimeO" +
                        "utReason\u0018. \u0001(\t\u0012\u0016\n\u000ecompleteRemark\u0018/ \u0001(\t\u0012" +
                        "\u0010\n\bpassName\u00180 \u0001(\t\u0012\u0010\n\bpassTime\u00181 \u0001(\u0003\u0012\u0012\n\np" +
                        "assRemark\u00182 \u0001(\t\u0012\u000F\n\u0007nowPass\u00183 \u0001(\u0005\u0012\u001B\n\u0013" +
                        "acceptanceProjectId\u00184 \u0001(\u0003\u0012\u001C\n\u0014acceptanceQuesti" +
                        "onId\u00185 \u0001(\u0003\u0012\u0010\n\bposition\u00186 \u0001(\t\u0012\u0013\n\u000bpartF" +
                        "ileUrl\u00187 \u0001(\t\u0012\u0018\n\u0010passImageHttpUrl\u00188" +
                        " \u0003(\t\u0012\u001C\n\u0014completeImageHttpUrl\u00189 \u0003(\t\u0012\u0014" +
                        "\n\fimageHttpUrl\u0018: \u0003(\t\u0012\u0019\n\u0011backImageLocalUrl\u0018; " +
                        "\u0003(\t\u0012\u0015\n\rimageLocalUrl\u0018< \u0003(\t\u0012\u0016\n\u000eimageLoca" +
                        "lPath\u0018= \u0003(\t\u0012\u0019\n\u0011passImageLocalUrl\u0018> \u0003(\t\u0012\u001A\n\u0012p" +
                        "assImageLocalPath\u0018? \u0003(\t\u0012\u001A\n\u0012backImageLocalPa" +
                        "th\u0018@ \u0003(\t\u0012\u001B\n\u0013passImageHttpUrlStr\u0018A \u0001(\t\u0012\u001F\n\u0017c" +
                        "ompleteImageHttpUrlStr\u0018B \u0001(\t\u0012\u0017\n\u000fimageHttpUrlStr\u0018" +
                        "C \u0001(\t\u0012\u001C\n\u0014backImageLocalUrlStr\u0018D \u0001(\t\u0012\u0018\n\u0010ima" +
                        "geLocalUrlStr\u0018E \u0001(\t\u0012\u0019\n\u0011imageLocalPathStr\u0018F \u0001(" +
                        "\t\u0012\u001C\n\u0014passImageLocalUrlStr\u0018G \u0001(\t\u0012\u001D\n\u0015passImageLo" +
                        "calPathStr\u0018H \u0001(\t\u0012\u001D\n\u0015backImageLocalPathStr" +
                        "\u0018I \u0001(\t\u0012\u0010\n\bisSelect\u0018J \u0001(\bB\'\n\u0017com.youmat" +
                        "ech.yky.protoB\bYkyProtoH\u0003P\u0001b\u0006proto3"};
        descriptor = com.google.protobuf
                .Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{

                });
        internal_static_yky_QuestionInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_yky_QuestionInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_yky_QuestionInfo_descriptor,
                new String[]{"Id", "OnlyId", "IsChange", "BatchType", "YfContractorOrderId", "QuestionNo", "BusBuildingRoomName", "BusBuildingPartName", "BusQuestionItemName", "BusQuestionItemFullName", "QuestionItemDescription", "Remark", "CreateName", "BackNum", "OperateType", "OperateTime", "VirtualBuildingId", "UrgencySourceName", "UrgencySourceId", "QuestionReason", "PreviewImageLocalUrl", "BackName", "CompleteTimeOutReason", "CompleteRemark", "Status", "CreateTime", "PassRemark", "RepairEndTime", "BackTime", "YfBatchName", "BackReason", "BackRemark", "CompleteName", "CompleteTime", "PassName", "PassTime", "BackImageHttpUrl", "ImageHttpUrl", "CompleteImageHttpUrl", "PassImageHttpUrl", "PassImageLocalPath", "PassImageNames", "BackImageHttpUrlStr", "ImageHttpUrlStr", "CompleteImageHttpUrlStr", "PassImageHttpUrlStr", "PassImageLocalPathStr", "PassImageNamesStr",});
        internal_static_yky_QuestionTabInfoList_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_yky_QuestionTabInfoList_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_yky_QuestionTabInfoList_descriptor,
                new String[]{"Info",});
        internal_static_yky_QuestionTabInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_yky_QuestionTabInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_yky_QuestionTabInfo_descriptor,
                new String[]{
                        "Id",
                        "OnlyId",
                        "Type",
                        "BatchId",
                        "BuildingUnitId",
                        "IsChange",
                        "IsAdd",
                        "OperateType",
                        "OperateTime",
                        "YfContractorOrderId",
                        "QuestionNo",
                        "BusHouseTypeImageId",
                        "BuildingFloorId",
                        "RoomId",
                        "BuildingRoomFullName",
                        "BuildingPartName",
                        "BuildiingPartId",
                        "HouseTypeId",
                        "QuestionReasonId",
                        "QuestionReason",
                        "QuestionItemFullName",
                        "BusQuestionItemId",
                        "QuestionItemName",
                        "BusContractorOtherId",
                        "QuestionItemDescription",
                        "BusQuestion",
                        "Remark",
                        "Status",
                        "CreateUserId",
                        "CreateName",
                        "CreateTime",
                        "PreviewImageLocalUrl",
                        "BusContractorId",
                        "BusContractorName",
                        "BusContractorOtherName",
                        "UrgencyFlag",
                        "RepairEndTime",
                        "BackName",
                        "BackTime",
                        "BackNum",
                        "BackReason",
                        "BackRemark",
                        "CompleteName",
                        "CompleteTime",
                        "CompleteTimeLong",
                        "CompleteTimeOutReason",
                        "CompleteRemark",
                        "PassName",
                        "PassTime",
                        "PassRemark",
                        "NowPass",
                        "AcceptanceProjectId",
                        "AcceptanceQuestionId",
                        "Position",
                        "PartFileUrl",
                        "PassImageHttpUrl",
                        "CompleteImageHttpUrl",
                        "ImageHttpUrl",
                        "BackImageLocalUrl",
                        "ImageLocalUrl",
                        "ImageLocalPath",
                        "PassImageLocalUrl",
                        "PassImageLocalPath",
                        "BackImageLocalPath",
                        "PassImageHttpUrlStr",
                        "CompleteImageHttpUrlStr",
                        "ImageHttpUrlStr",
                        "BackImageLocalUrlStr",
                        "ImageLocalUrlStr",
                        "ImageLocalPathStr",
                        "PassImageLocalUrlStr",
                        "PassImageLocalPathStr",
                        "BackImageLocalPathStr",
                        "IsSelect",});
    }

    private YkyProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
