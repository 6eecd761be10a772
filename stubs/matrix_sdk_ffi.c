/* Stand-in for the native matrix SDK library: exports the UniFFI contract version that each binding checks. */
#ifndef UNIFFI_CONTRACT_VERSION
#define UNIFFI_CONTRACT_VERSION 30
#endif

#define CONTRACT_VERSION(component) \
    unsigned int ffi_##component##_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }

CONTRACT_VERSION(matrix_sdk)
CONTRACT_VERSION(matrix_sdk_base)
CONTRACT_VERSION(matrix_sdk_common)
CONTRACT_VERSION(matrix_sdk_contentscanner)
CONTRACT_VERSION(matrix_sdk_crypto)
CONTRACT_VERSION(matrix_sdk_ui)
CONTRACT_VERSION(ruma_events)
