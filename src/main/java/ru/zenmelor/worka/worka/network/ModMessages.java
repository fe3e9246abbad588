/*
 * Declares the mod's three network payload records and registers their codecs with Fabric's
 * payload type registry. StorageSyncPayload travels from server to client with a list of
 * class_1799. RequestItemPayload, carrying one class_1799, and the empty ReturnItemPayload travel
 * from client to server. registerNetworking has to run before any of these payloads is sent or
 * received, because the registry is where the networking layer finds a payload's codec by its ID.
 */
package ru.zenmelor.worka.worka.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class ModMessages {

    public static void registerNetworking() {
        // S2C and C2S are separate registries, so each payload is accepted only in the direction
        // it is registered for here.
        PayloadTypeRegistry.playS2C().register(StorageSyncPayload.ID, StorageSyncPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestItemPayload.ID, RequestItemPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ReturnItemPayload.ID, ReturnItemPayload.CODEC);
    }

    // Синхронизация содержимого
    public record StorageSyncPayload(List<class_1799> items) implements class_8710 {
        /**
         * Namespace and path together must be unique among the mod's payloads, since this ID is
         * the key the codec is registered and looked up under.
         */
        public static final class_8710.class_9154<StorageSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("worka", "storage_sync"));
        public static final class_9139<class_9129, StorageSyncPayload> CODEC = class_9139.method_56434(
                class_1799.field_48349.method_56433(class_9135.method_56363()), StorageSyncPayload::items,
                StorageSyncPayload::new
        );
        /**
         * Returning the shared ID constant ties each record instance to the codec registered for
         * that ID.
         */
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // Запрос предмета
    public record RequestItemPayload(class_1799 stack) implements class_8710 {
        public static final class_8710.class_9154<RequestItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("worka", "request_item"));
        public static final class_9139<class_9129, RequestItemPayload> CODEC = class_9139.method_56434(
                class_1799.field_48349, RequestItemPayload::stack,
                RequestItemPayload::new
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // Возврат предмета
    public record ReturnItemPayload() implements class_8710 {
        public static final class_8710.class_9154<ReturnItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("worka", "return_item"));
        /**
         * The record has no fields to encode, so its codec is built around one fixed
         * ReturnItemPayload instance.
         */
        public static final class_9139<class_9129, ReturnItemPayload> CODEC = class_9139.method_56431(new ReturnItemPayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
